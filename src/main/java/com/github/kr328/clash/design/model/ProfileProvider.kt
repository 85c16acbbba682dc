/*
 * Each subclass reads its name and summary strings and an icon from the given Context at
 * construction. The values therefore follow that Context's configuration and theme.
 */
package com.github.kr328.clash.design.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.github.kr328.clash.design.R

// The kinds of profile the new-profile screen offers.
sealed class ProfileProvider(val name: String, val summary: String, val icon: Drawable?) {
    /**
     * icon is nullable to match the nullable return of Context.getDrawable.
     */
    class Url(context: Context) : ProfileProvider(
        context.getString(R.string.profile_type_url),
        context.getString(R.string.profile_provider_url_summary),
        context.getDrawable(android.R.drawable.ic_menu_add),
    )

    class File(context: Context) : ProfileProvider(
        context.getString(R.string.profile_type_file),
        context.getString(R.string.profile_provider_file_summary),
        context.getDrawable(android.R.drawable.ic_menu_save),
    )
}
