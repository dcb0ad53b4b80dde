// Stand-in for the input-mask library (com.redmadrobot:input-mask-android): how a text is matched to the mask.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** The text is read from its start into the mask. */
    PREFIX
}
