package com.jalnorex.speedtestview

import com.jalnorex.speedtestview.databinding.LayoutSpeedometerContentBinding

/**
 * Maps a speed onto the gauge. The nine labels split the 260 degree arc into eight bands of 32.5
 * degrees: 0-5-10-15-20 make the first rotation part, 20-30, 30-50, 50-75 and 75-100 the other
 * four. The labels are in the chosen unit; KB/s counts them in hundreds.
 */
class ViewHandle {

    lateinit var binding: LayoutSpeedometerContentBinding

    private val scale = floatArrayOf(0f, 5f, 10f, 15f, 20f, 30f, 50f, 75f, 100f)
    private val band = 32.5f
    private var usingUnit = UNIT_MEGABYTE_PER_SECONDS

    private val labelFactor: Float
        get() = if (usingUnit == UNIT_KILOBYTE_PER_SECONDS) 100f else 1f

    fun setUsingUnit(unit: Int, binding: LayoutSpeedometerContentBinding) {
        usingUnit = unit
        this.binding = binding
        val labels = listOf(
            binding.tv0, binding.tv5, binding.tv10, binding.tv15, binding.tv20,
            binding.tv30, binding.tv50, binding.tv75, binding.tv100
        )
        labels.forEachIndexed { i, label -> label.text = (scale[i] * labelFactor).toInt().toString() }
        binding.tvDataName.text = when (unit) {
            UNIT_MEGABYTE_PER_SECONDS -> SPEED_MBS
            UNIT_KILOBYTE_PER_SECONDS -> SPEED_KBS
            else -> SPEED_MBPS
        }
    }

    /**
     * speed is in Mbps, as the test reports it; it is converted to the unit as the gauge text is.
     */
    fun updateRotationFollowSpeed(speed: Float, callback: (Float, Float, Float, Float, Float) -> Unit) {
        val value = when (usingUnit) {
            UNIT_MEGABYTE_PER_SECONDS -> speed * 1000 / 8192
            UNIT_KILOBYTE_PER_SECONDS -> speed * 1000 / 8
            else -> speed
        } / labelFactor
        callback(part(value, 0, 4), part(value, 4, 5), part(value, 5, 6), part(value, 6, 7), part(value, 7, 8))
    }

    // Degrees of value between scale[from] and scale[to], held within those bands
    private fun part(value: Float, from: Int, to: Int): Float {
        val ratio = (value - scale[from]) / (scale[to] - scale[from])
        return ratio.coerceIn(0f, 1f) * band * (to - from)
    }
}
