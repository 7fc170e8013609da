/*
 * A rating dialog that cannot be dismissed by cancel and closes only through its close icon, send
 * button or "good" option. Tapping the feedback row reveals a text field and send button, and
 * sending non-empty text passes it to feedback. The "good" option stores the key_rate flag and
 * calls rate. One main-thread handler is shared with the keyboard-focus helper and cleared on
 * cancel and dismiss. After showing, the window is sized to 90% of the screen width.
 */
package com.jalnorex.speedtest.speedcheck.internet.dialogs.rate

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseDialog
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogRateBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.extensions.feedback
import com.jalnorex.speedtest.speedcheck.internet.extensions.getStringCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.extensions.rate
import com.jalnorex.speedtest.speedcheck.internet.extensions.requestFocusWithKeyboard
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import androidx.appcompat.app.AppCompatActivity

class DialogRate(private val activity: AppCompatActivity) : BaseDialog<DialogRateBinding>(activity) {
    /**
     * Created on first use; cancel and dismiss remove all its pending callbacks so a queued
     * keyboard request does not run after the dialog closes.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onView(binding: DialogRateBinding) {
        setCancelable(false)
        setOnCancelListener {
            handler.removeCallbacksAndMessages(null)
        }
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }

        Glide.with(activity.applicationContext)
            .load(R.drawable.ic_speedtest_rate)
            .into(binding.ivIcon)
        binding.ivClose.click {
            dismiss()
        }

        binding.btSend.click {
            val content = binding.edtFeedback.text.toString()
            // Empty text leaves the dialog open and sends nothing.
            if (content.isEmpty()) {
                return@click
            }
            activity.feedback(content)
            dismiss()
            // Refills the field with a string resource after dismissing, so a later show of this
            // same dialog starts from that text.
            binding.edtFeedback.setText(context.getStringCompat(R.string.txt_i_wish))
        }

        binding.llFeedback.click {
            // Dims the "good" option while the feedback form is open; the "good" handler restores
            // alpha 1 when it collapses the form.
            binding.llGood.alpha = 0.5F
            binding.edtFeedback.visible()
            binding.btSend.visible()
            binding.edtFeedback.requestFocusWithKeyboard(handler)
        }
        binding.edtFeedback.setRawInputType(
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        )

        binding.llGood.click {
            activity.putShared("key_rate", true)
            activity.rate()
            // The flag is stored and rate called either way; with the form open the dialog stays
            // up and the form collapses, otherwise it closes.
            if (binding.edtFeedback.isVisible) {
                binding.llGood.alpha = 1F
                binding.edtFeedback.gone()
                binding.btSend.gone()
            } else {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // For example, a 1080 px wide screen gives 972 px, with height wrapping the content.
        val size = context.resources.displayMetrics.widthPixels
        val width = (size * 0.9F).toInt()
        this.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val layoutId: Int get() = R.layout.dialog_rate
}
