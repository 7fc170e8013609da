/*
 * Base for focusable, outside-touchable popups whose content is a data-bound layout on a
 * transparent background.
 */
package com.jalnorex.speedtest.speedcheck.internet.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BasePopupDialog<B : ViewDataBinding>(context: Context) : PopupWindow(context) {

    /**
     * Inflated while this base constructor runs, before the init block and before any subclass
     * property is set. getLayoutId, widthCustom and onView are also called then, so their
     * overrides must not rely on subclass fields.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)

    abstract fun getLayoutId(): Int

    abstract fun onView(binding: B)

    open fun widthCustom(context: Context): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        contentView = binding.root
        width = widthCustom(context)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        onView(binding)
    }
}
