package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * Lays its children out left to right and starts a new row when the next child does not fit in
 * the width left: Material's FlowLayout under the name the layouts use.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.internal.FlowLayout(context, attrs, defStyleAttr)
