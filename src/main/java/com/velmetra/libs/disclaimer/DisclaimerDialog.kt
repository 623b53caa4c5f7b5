/*
 * Shows a disclaimer that cannot be cancelled, whose agree button unlocks only after a countdown.
 * show posts a ticker on a main-thread handler. The ticker lowers countdown once a second and
 * relabels the button, and at zero it switches the button to its agree state. Agreeing dismisses
 * the dialog and runs onAgree, while rejecting dismisses it and ends the process. The body text is
 * built from five string resources, with chosen phrases bolded in the theme accent colour.
 */
package com.velmetra.libs.disclaimer

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.backup.ThemeManager
import kotlin.system.exitProcess

class DisclaimerDialog(context: Context, private val onAgree: Runnable?) : BaseDialog(context) {

    companion object {
        private const val COUNTDOWN_SECONDS = 15
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 15, and the first tick after show makes it 14. The button therefore unlocks on the
     * fifteenth tick, about 15 seconds after showing.
     */
    private var countdown = COUNTDOWN_SECONDS
    private lateinit var rejectButton: TextView
    private lateinit var confirmButton: TextView

    private val ticker = object : Runnable {
        override fun run() {
            countdown--
            if (countdown > 0) {
                updateCountdownLabel()
                handler.postDelayed(this, 1000)
            } else {
                showAgreeState()
            }
        }
    }

    init {
        setContentView(R.layout.dialog_disclaimer)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.disclaimerContent).text = buildDisclaimerText()
        rejectButton = findViewById(R.id.rejectBtn)
        confirmButton = findViewById(R.id.confirmBtn)

        updateCountdownLabel()
        confirmButton.isClickable = false

        rejectButton.setOnClickListener {
            dismiss()
            // dismiss runs first, so the pending ticker is removed before the app is ended.
            exitApp()
        }

        confirmButton.setOnClickListener {
            // Taps before the countdown reaches zero do nothing.
            if (countdown <= 0) {
                dismiss()
                onAgree?.run()
            }
        }

        // Block back key
        setOnKeyListener { _, keyCode, _ ->
            keyCode == android.view.KeyEvent.KEYCODE_BACK
        }
    }

    override fun show() {
        super.show()
        // The first tick comes one second after showing, so the label set in init stays for a full
        // second.
        handler.postDelayed(ticker, 1000)
    }

    /**
     * Highlight a specific phrase within a paragraph.
     * Searches [paragraph] for every occurrence of [highlight] and applies
     * bold + themed foreground colour to it, shifted by [offset] within the builder.
     */
    private fun SpannableStringBuilder.highlightPhrase(
        paragraph: String,
        offset: Int,
        highlight: String,
        color: Int
    ) {
        // Each search resumes after the previous match's end, so overlapping matches are skipped.
        // For example, highlighting "aa" in "aaa" marks only positions 0 to 2.
        var searchFrom = 0
        while (true) {
            val index = paragraph.indexOf(highlight, searchFrom)
            if (index < 0) break
            // index is relative to paragraph, and offset shifts it to where that paragraph starts
            // in the builder.
            val start = offset + index
            val end = start + highlight.length
            this.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            searchFrom = index + highlight.length
        }
    }

    private fun buildDisclaimerText(): CharSequence {
        val builder = SpannableStringBuilder()
        val accent = ThemeManager.getAccentColor(context)

        fun appendPara(text: String, vararg hl: String) {
            // A newline goes before every paragraph except the first. offset is read after it, so
            // spans line up with the paragraph text.
            if (builder.isNotEmpty()) builder.append("\n")
            val offset = builder.length
            builder.append(text)
            for (phrase in hl) {
                builder.highlightPhrase(text, offset, phrase, accent)
            }
        }

        appendPara(
            context.getString(R.string.disclaimer_paragraph_1),
            context.getString(R.string.disclaimer_highlight_tool)
        )
        appendPara(context.getString(R.string.disclaimer_paragraph_2))
        // Passing the paragraph as its own highlight bolds and colours the whole third paragraph.
        appendPara(
            context.getString(R.string.disclaimer_paragraph_3),
            context.getString(R.string.disclaimer_paragraph_3)
        )
        appendPara(context.getString(R.string.disclaimer_paragraph_4))
        appendPara(context.getString(R.string.disclaimer_paragraph_5))

        return builder
    }

    private fun updateCountdownLabel() {
        confirmButton.text = context.getString(R.string.disclaimer_agree_countdown, countdown)
    }

    private fun showAgreeState() {
        confirmButton.text = context.getString(R.string.disclaimer_agree)
        confirmButton.alpha = 1.0f
        confirmButton.isClickable = true
    }

    private fun exitApp() {
        // finishAffinity runs only when the context is an Activity, and the process is killed
        // either way.
        val activity = context as? Activity
        activity?.finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    override fun dismiss() {
        // Removing the ticker stops a pending tick from touching the button after the dialog is
        // gone.
        handler.removeCallbacks(ticker)
        super.dismiss()
    }
}
