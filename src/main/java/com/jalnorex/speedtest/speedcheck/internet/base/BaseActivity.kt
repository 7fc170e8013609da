package com.jalnorex.speedtest.speedcheck.internet.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalnorex.speedtest.speedcheck.internet.SpeedTestApplication
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.utils.contextAwareActivityScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * Inflates getLayoutId() through data binding, then runs onRegisterLaunchers() and, unless the
 * activity is already finishing, onView(). The activity is the source of its Koin scope.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), AndroidScopeComponent {

    override val scope: Scope by contextAwareActivityScope()

    lateinit var binding: B

    private var inForeground = false

    abstract fun getLayoutId(): Int

    abstract fun onRegisterLaunchers()

    abstract fun onView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        onRegisterLaunchers()
        if (!isFinishing) onView()
    }

    override fun onResume() {
        super.onResume()
        inForeground = true
    }

    override fun onPause() {
        inForeground = false
        super.onPause()
    }

    fun isActive(): Boolean = !isFinishing && !isDestroyed

    /** Property form of isActive() for the callers that read it so. */
    val isActive: Boolean
        @JvmName("isActiveState") get() = isActive()

    /** True only between onResume and onPause. */
    fun getInForeground(): Boolean = inForeground

    val admobAppOpen: AdmobAppOpen?
        get() = (application as? SpeedTestApplication)?.admobAppOpen

    fun speedTestApplication(block: (SpeedTestApplication) -> Unit) {
        (application as? SpeedTestApplication)?.let(block)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Called by AdmobAppOpen when the app comes back to the foreground on this activity. */
    open fun onAppStart(appOpenManager: AdmobAppOpen?) {}

    open fun onAppOpenShowed() {}

    open fun onAppOpenDismiss() {}
}

fun BaseActivity<*>.active(): Boolean = isActive()
