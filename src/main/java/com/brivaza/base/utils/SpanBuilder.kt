package com.brivaza.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Builds a text whose clickable parts run their callbacks (needs a LinkMovementMethod to react).
 */
class SpanBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence): SpanBuilder = apply { builder.append(text) }

    fun appendClick(text: CharSequence, onClick: () -> Unit): SpanBuilder = apply {
        builder.append(text, object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): CharSequence = builder
}
