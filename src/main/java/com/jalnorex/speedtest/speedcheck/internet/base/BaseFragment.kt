package com.jalnorex.speedtest.speedcheck.internet.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun onView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The scope may have been made before the fragment had an activity (Koin creates the
        // fragments): link it to the activity's scope so its definitions resolve.
        (context as? AndroidScopeComponent)?.let { scope.linkTo(it.scope) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onView()
    }

    fun isActive(): Boolean {
        val activity = activity ?: return false
        return isAdded && !activity.isFinishing && !activity.isDestroyed
    }

    /** Runs the block with the host activity while the fragment is attached to a live one. */
    fun runActivity(block: (BaseActivity<*>) -> Unit) {
        val activity = activity as? BaseActivity<*> ?: return
        if (isActive()) block(activity)
    }
}
