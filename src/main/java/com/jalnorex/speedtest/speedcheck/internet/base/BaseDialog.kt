package com.jalnorex.speedtest.speedcheck.internet.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog without title on a transparent window. onView runs in onCreate (on the first show), so
 * subclasses may read their own constructor properties there, after the binding's first pass, so
 * that the listeners it sets stand.
 */
abstract class BaseDialog<B : ViewDataBinding>(activity: AppCompatActivity) : Dialog(activity) {

    abstract val layoutId: Int

    lateinit var binding: B

    abstract fun onView(binding: B)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.executePendingBindings()
        onView(binding)
    }
}
