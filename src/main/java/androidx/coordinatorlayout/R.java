package androidx.coordinatorlayout;

public final class R {
   private R() {}

   public static final class attr {
      public static final int coordinatorLayoutStyle = 2130968837;
      public static final int keylines = 2130969088;
      public static final int layout_anchor = 2130969099;
      public static final int layout_anchorGravity = 2130969100;
      public static final int layout_behavior = 2130969101;
      public static final int layout_dodgeInsetEdges = 2130969146;
      public static final int layout_insetEdge = 2130969155;
      public static final int layout_keyline = 2130969156;
      public static final int statusBarBackground = 2130969426;

      private attr() {}
   }

   public static final class id {
      public static final int bottom = 2131296358;
      public static final int end = 2131296468;
      public static final int left = 2131296567;
      public static final int none = 2131296677;
      public static final int right = 2131296764;
      public static final int start = 2131296833;
      public static final int top = 2131296916;

      private id() {}
   }

   public static final class style {
      public static final int Widget_Support_CoordinatorLayout = 2131821614;

      private style() {}
   }

   public static final class styleable {
      public static final int[] CoordinatorLayout;
      public static final int[] CoordinatorLayout_Layout;
      public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
      public static final int CoordinatorLayout_Layout_layout_anchor = 1;
      public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
      public static final int CoordinatorLayout_Layout_layout_behavior = 3;
      public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
      public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
      public static final int CoordinatorLayout_Layout_layout_keyline = 6;
      public static final int CoordinatorLayout_keylines = 0;
      public static final int CoordinatorLayout_statusBarBackground = 1;

      static {
         int[] attrs = new int[]{2130969088, 2130969426};
         CoordinatorLayout = attrs;
         attrs = new int[]{16842931, 2130969099, 2130969100, 2130969101, 2130969146, 2130969155, 2130969156};
         CoordinatorLayout_Layout = attrs;
      }

      private styleable() {}
   }
}
