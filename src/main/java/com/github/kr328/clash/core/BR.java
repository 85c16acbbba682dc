/*
 * Holds the integer ids that name bindable properties, each used as a key when a binding is told
 * that a variable, or a property of an observed object, changed. They run from 0 to 65 in ASCII
 * order of the names, with no gap or duplicate. Every constant matches the one of the same name in
 * the common and design BR classes, so an id means the same property whichever class it is read
 * from.
 */
package com.github.kr328.clash.core;

public class BR {
  /**
   * Zero reports a change to a whole observed object rather than to one named property. The
   * about-screen binding answers it by setting its 0x1 dirty bit.
   */
  public static final int _all = 0;

  public static final int account_ProgressValue = 1;

  public static final int account_blance = 2;

  public static final int account_email = 3;

  public static final int account_gifthint = 4;

  public static final int account_money = 5;

  public static final int account_planname = 6;

  public static final int account_plantime = 7;

  public static final int account_planuseinfo = 8;

  public static final int account_resettime = 9;

  public static final int account_yongjin = 10;

  public static final int app = 11;

  public static final int appInfo = 12;

  public static final int clashRunning = 13;

  public static final int clicked = 14;

  public static final int colorClashStarted = 15;

  public static final int colorClashStopped = 16;

  public static final int configorder_coupon = 17;

  public static final int configorder_discount = 18;

  public static final int configorder_plan_fee_amount = 19;

  public static final int configorder_planamount = 20;

  public static final int configorder_planname = 21;

  public static final int configorder_planname2 = 22;

  public static final int configorder_planoriginal = 23;

  public static final int configorder_plantransfer = 24;

  public static final int configorder_plantype = 25;

  public static final int configorder_plantype2 = 26;

  public static final int configorder_timer = 27;

  public static final int configorder_total = 28;

  public static final int configorder_tradeno = 29;

  public static final int configurationEditable = 30;

  public static final int currentInBase = 31;

  public static final int currentInBaseDir = 32;

  public static final int currentTime = 33;

  public static final int downloadseed = 34;

  public static final int file = 35;

  public static final int forwarded = 36;

  public static final int hasProviders = 37;

  /**
   * Equal to the insets id, 38, that the about-screen binding tests when its surface reports a
   * change.
   */
  public static final int insets = 38;

  public static final int invite_bili = 39;

  public static final int invite_querenzhong = 40;

  public static final int invite_zhucenum = 41;

  public static final int invite_zhucenumleiji = 42;

  public static final int master = 43;

  public static final int menu = 44;

  public static final int message = 45;

  public static final int mode = 46;

  public static final int more = 47;

  public static final int open = 48;

  public static final int processing = 49;

  public static final int profile = 50;

  public static final int profileName = 51;

  public static final int provider = 52;

  public static final int selected = 53;

  public static final int selectmodeName = 54;

  public static final int selectnodeName = 55;

  /**
   * Equal to the self id, 56, the only variable id that binding's setVariable accepts. Other ids
   * make it return false.
   */
  public static final int self = 56;

  public static final int state = 57;

  public static final int streaming = 58;

  public static final int surface = 59;

  public static final int update = 60;

  public static final int updatedAt = 61;

  public static final int updating = 62;

  public static final int uploadedseed = 63;

  public static final int value = 64;

  public static final int versionName = 65;
}
