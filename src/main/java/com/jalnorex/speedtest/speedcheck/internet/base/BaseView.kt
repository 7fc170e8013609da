/*
 * Base for frame views whose children come from a data-bound layout.
 */
package com.jalnorex.speedtest.speedcheck.internet.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates runLayout() into itself, then runs runUI(). */
abstract class BaseView<B : ViewDataBinding>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Initialised before the init block, so runUI can use it. runLayout and runUI both run during
     * this constructor, before any subclass property exists.
     */
    protected val viewBinding: B =
        DataBindingUtil.inflate(LayoutInflater.from(context), runLayout(), this, true)

    abstract fun runLayout(): Int

    abstract fun runUI()

    init {
        runUI()
    }
}
