// Stand-in for the input-mask library (com.redmadrobot:input-mask-android): a custom slot character of a mask.
package com.redmadrobot.inputmask.model

/**
 * Inside [brackets] of a format, [character] is a slot that accepts any of [characterSet]; an optional slot may
 * stay empty.
 */
data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean
)
