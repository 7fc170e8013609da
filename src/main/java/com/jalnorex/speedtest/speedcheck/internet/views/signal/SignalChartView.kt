/*
 * Draws a Wi-Fi signal chart. The vertical axis has dBm rows from -20 down to -99, the horizontal
 * axis has channel slots, and each access point gets a trapezoid whose top sits at its level and
 * whose base spans the channels around its own. Callers pass scan results to load and toggle a
 * highlighted entry with setSelectedOrNone; both store state and call invalidate, and onDraw
 * rebuilds the whole picture from listWifi and wifiSelected on each pass. onDraw must draw the
 * grid and labels first, because drawChart reads the text bounds those passes leave in rectDbm and
 * rectChannel. While the selection is in the list, the other curves are grayed and the selected
 * one is drawn last, on top.
 */
package com.jalnorex.speedtest.speedcheck.internet.views.signal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.getColorCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.getDimensionPixelSize
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class SignalChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val colorLine = Color.parseColor("#30FFFFFF")
    private val colorStrong =  context.getColorCompat(R.color.color_strong)
    private val colorHighest = context.getColorCompat(R.color.color_highest)
    private val colorNormal = context.getColorCompat(R.color.color_normal)
    private val colorWeak = context.getColorCompat(R.color.color_week)
    private val colorUnSelect = context.getColorCompat(R.color.color_un_select)
    private var strokeWidthLineHorizontal = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp)
    private var textSizeDbm = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
    private var textSizeChannel = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
    private val paddingTop = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp)
    private var strokeWidthLineVer = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp)
    private var dash = context.getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp)
    /**
     * The dash settings set here are replaced on the first onDraw pass, which rewrites this
     * paint's color, width and path effect for every row.
     */
    private val paintLineHorizontal by lazy {
        return@lazy Paint().apply {
            color = this@SignalChartView.colorLine
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = strokeWidthLineVer
            pathEffect = DashPathEffect(floatArrayOf(dash, dash, dash, dash), 0f)
        }
    }

    private val paintLineVertical by lazy {
        return@lazy Paint().apply {
            color = Color.parseColor("#616161")
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = strokeWidthLineVer
        }
    }
    private val paintDbm by lazy {
        return@lazy Paint().apply {
            isAntiAlias = true
            color = colorLine
            style = Paint.Style.FILL
            textSize = textSizeDbm
        }
    }
    private val paintChannel by lazy {
        return@lazy Paint().apply {
            color = Color.parseColor("#FFFFFF")
            style = Paint.Style.FILL
            textSize = textSizeChannel
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
        }
    }
    private val paintChart by lazy {
        return@lazy Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = strokeWidthLineVer
        }
    }

    private val paintTitleWifi by lazy {
        return@lazy Paint().apply {
            color = Color.parseColor("#FFFFFF")
            style = Paint.Style.FILL
            textSize = textSizeChannel
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
        }
    }

    /**
     * Reused scratch rect. After the dBm loop it holds the bounds of the last label text, and its
     * width becomes the left margin for channel labels, ticks and curves.
     */
    private val rectDbm by lazy {
        return@lazy Rect()
    }

    /**
     * Holds the bounds of the last labeled channel after the channel loop; drawChart uses them so
     * curve ends line up with the tick marks.
     */
    private val rectChannel by lazy {
        return@lazy Rect()
    }

    private val rectWifi by lazy {
        return@lazy Rect()
    }

    /**
     * Access points drawn as curves; load replaces the whole content.
     */
    private val listWifi = mutableListOf<WifiAnalyzerModel>()

    /**
     * One row per entry, top to bottom. Rows are 10 dBm apart except the last, whose line is the
     * baseline the curves stand on.
     */
    private val listSignal = arrayOf(
        -20,
        -30,
        -40,
        -50,
        -60,
        -70,
        -80,
        -90,
        -99
    )

    /**
     * A channel maps to its slot by indexOf, so channel 6 lands at index 8. Entries -2..0 and
     * 14..16 get no label and leave room for a curve spreading two slots either side of channel 1
     * or 14.
     */
    private val listChannel = arrayOf(
        - 2, - 1, 0, 1, 2,  3, 4, 5, 6, 7,  8, 9, 10, 11, 12, 13, 14, 15, 16
    )

    /**
     * Highlighted entry, compared by equality; null means nothing is highlighted.
     */
    private var wifiSelected: WifiAnalyzerModel? = null

    override
    fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        //dbm
        val partSignalY = height.toFloat() / listSignal.size
        listSignal.forEachIndexed { index, value ->
            val strText = value.toString()
            paintDbm.getTextBounds(strText, 0, strText.length, rectDbm)

            val positionY = index * partSignalY
            //default padding top == half the line stroke width
            val y = if (positionY == 0f) positionY + strokeWidthLineHorizontal / 2f else positionY

            // Labels are colored by strength band: -20 and -30 highest, -40 and -50 strong, -60 to
            // -80 normal, anything lower weak.
            paintDbm.color = when (strText) {
                "-20" -> colorHighest
                "-30" -> colorHighest
                "-40" -> colorStrong
                "-50" -> colorStrong
                "-60" -> colorNormal
                "-70" -> colorNormal
                "-80" -> colorNormal
                else -> colorWeak
            }

            // The last row's label is drawn as blanks, but its bounds were still measured above,
            // so rectDbm keeps the size of "-99".
            canvas.drawText(
                strText.takeIf { it != listSignal.last().toString() }
                    ?: "  ",
                0f, y + rectDbm.height() / 2 + paddingTop, paintDbm
            )

            // paintLineHorizontal is shared by all rows, so each branch sets color, width and
            // effect again. The bottom row gets a solid, thicker baseline; the other rows get a
            // dashed grid line.
            if (index == listSignal.size - 1) {
                paintLineHorizontal.apply {
                    color = Color.parseColor("#616161")
                    strokeWidth = 4f
                    pathEffect = PathEffect()
                }
            } else {
                paintLineHorizontal.apply {
                    strokeWidth = 2f
                    color = colorLine
                    pathEffect = DashPathEffect(
                        floatArrayOf(dash, dash, dash, dash),
                        0f
                    )
                }
            }

            // Each line starts a quarter label width past the label column, so it does not run
            // through the text.
            canvas.drawLine(
                rectDbm.width() * 1.25f,
                y + paddingTop,
                width.toFloat(),
                y + paddingTop,
                paintLineHorizontal
            )
        }

        //Channel
        val partChannelX = width.toFloat() / listChannel.size
        listChannel.forEachIndexed { index, value ->
            val positionX = index * partChannelX
            val x = if (positionX == 0f) positionX + strokeWidthLineVer / 2 else positionX
            // Margin slots get an empty label and, through the check below, no tick.
            val text = when (value) {
                in listOf(-2, -1, 0, 14, 15, 16) -> null
                else -> value
            } ?: ""

            // Labels sit in the band below the baseline, a quarter row up from the bottom edge.
            canvas.drawText(
                "$text",
                x + rectDbm.width(),
                (height - partSignalY / 4),
                paintChannel
            )

            // The tick runs from the baseline down toward the label. Its x shifts by a quarter of
            // a two-digit label's width, or by half of a one-digit label's width.
            if ("$text".isNotEmpty()) {
                paintChannel.getTextBounds("$text", 0, "$text".length, rectChannel)
                canvas.drawLine(
                    rectDbm.width() + x + rectChannel.width().toFloat() / (if ("$text".length >= 2) 4 else 2),
                    height - partSignalY + paddingTop,
                    rectDbm.width() + x + rectChannel.width().toFloat() / (if ("$text".length >= 2) 4 else 2),
                    (height - partSignalY / 2) - (paddingTop / 1.1f),
                    paintLineVertical
                )
            }
        }

        //Draw chart un-selected
        for (i in 0 until listWifi.size) {
            val wifi = listWifi[i]
            val path = Path()
            // Entries whose channel is not in listChannel get index -1 and are skipped.
            val indexOfX = listChannel.indexOf(wifi.channel)

            // The selected entry is skipped here and drawn after the loop, so it stays on top of
            // the others.
            if (indexOfX != -1 && wifiSelected != wifi) {
                drawChart(wifi, indexOfX, partChannelX, partSignalY, path, getColorState(wifi), canvas)
            }
        }

        //Draw chart selected
        if (wifiSelected != null && listWifi.contains(wifiSelected)) {
            val path = Path()
            val indexOfX = listChannel.indexOf(wifiSelected!!.channel)

            if (indexOfX != -1) {
                drawChart(wifiSelected!!, indexOfX, partChannelX, partSignalY, path, wifiSelected!!.color, canvas)
            }
        }
    }

    private fun drawChart(
        wifi: WifiAnalyzerModel,
        indexOfX: Int,
        partChannelX: Float,
        partSignalY: Float,
        path: Path,
        color: Int,
        canvas: Canvas
    ) {
        // a wider channel spans 4 channel steps on each side instead of 2
        val broad = when {
            // Any channelWidth other than 1 gives the narrow span. Width 1 widens only above
            // channel 1; for channel 1 at index 3, a broad span would start at slot -1.
            wifi.channelWidth == 0 -> false
            wifi.channelWidth == 1 -> wifi.channel > 1
            else -> false
        }

        // Example: channel 6 at index 8, narrow, with 50 px slots gives x 300 to 500, the
        // positions of channels 4 and 8.
        val startX1 =
            (indexOfX - if (broad) 4 else 2) * partChannelX

        val x1 = if (startX1 == 0f) startX1 + strokeWidthLineVer / 2 else startX1

        val startX2 =
            (indexOfX + if (broad) 4 else 2) * partChannelX
        val x2 = if (startX2 == 0f) startX2 + strokeWidthLineVer / 2 else startX2

        // Both ends are shifted by the dBm label width plus a quarter of the channel label width,
        // the same offset as the two-digit tick marks.
        val startPoint1 = x1 + rectDbm.width() + rectChannel.width() / 4f
        // Both ends rest on the baseline drawn under the last dBm row.
        val endPoint1 = height - partSignalY + paddingTop

        val startPoint2 = x2 + rectDbm.width() + rectChannel.width() / 4f
        val endPoint2 = height - partSignalY + paddingTop

        // Each 10 dBm below -20 moves the top down one row. A level of -60 gives 4 rows, 400 px
        // with 100 px rows, the same height as the -60 grid line. Both control values are equal,
        // so the top is flat.
        val yControl1 =
            (abs(wifi.level.toFloat()) - abs(-20f)) / 10f * partSignalY +
            paddingTop

        val yControl2 =
            (abs(wifi.level.toFloat()) - abs(-20f)) / 10f * partSignalY +
            paddingTop

        val yPoint1 = height - partSignalY + paddingTop

        // Both ends share the same y, so this is just the horizontal span. The quarter offset
        // pulls each top corner inward: a 200 px span puts the corners 50 px in and leaves a 100
        // px flat top.
        val distanceXStartAndEnd = sqrt(
            (startPoint1 - startPoint2).toDouble().pow(2.0) +
                (endPoint1 - endPoint2).toDouble().pow(2.0)
        )

        val offsetX = (distanceXStartAndEnd / 4f).toFloat()
        val peakX1 = startPoint1 + offsetX
        val peakX2 = startPoint2 - offsetX

        path.moveTo(startPoint1, endPoint1)
        path.lineTo(peakX1, yControl1)
        path.lineTo(peakX2, yControl2)
        path.lineTo(startPoint2, yPoint1)

        paintChart.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.color = color
        }

        // The outline is stroked first; then the same path is filled with a translucent version of
        // the color.
        canvas.drawPath(path, paintChart)

        paintTitleWifi.getTextBounds(wifi.ssid, 0, wifi.ssid.length, rectWifi)
        paintTitleWifi.color = color

        // For strong signals near the top row, the name goes below the flat top at its right
        // corner so it stays inside the view. Weaker signals get the name above the left corner.
        if (wifi.level >= -25) {
            canvas.drawText(wifi.ssid, peakX2 + rectWifi.height() / 2, yControl2 + rectWifi.height(), paintTitleWifi)

        } else {
            canvas.drawText(wifi.ssid, peakX1, yControl1 - rectWifi.height() / 2, paintTitleWifi)
        }

        //draw fill
        val fillColor = (color and 0x00ffffff) or 0x20000000

        paintChart.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            this.color = fillColor
        }

        canvas.drawPath(path, paintChart)

    }

    /**
     * Toggles the selection: passing the current selection clears it, and any other entry becomes
     * the selection. Both paths redraw.
     */
    fun setSelectedOrNone(wifiAnalyzerModel: WifiAnalyzerModel) {
        if (wifiSelected == wifiAnalyzerModel) {
            unSelected()
        } else {
            wifiSelected = wifiAnalyzerModel
            invalidate()
        }
    }

    private fun unSelected() {
        wifiSelected = null
        invalidate()
    }

    /**
     * The elements are copied into listWifi, so later changes to the caller's list do not reach
     * the view until load runs again.
     */
    fun load(list: List<WifiAnalyzerModel>) {
        listWifi.clear()
        listWifi.addAll(list)
        // The selection follows its access point's latest scan, so its curve shows the new level.
        wifiSelected = list.find { it == wifiSelected } ?: wifiSelected
        invalidate()
    }

    /**
     * While a selection is in the list, every other entry is drawn in colorUnSelect; otherwise
     * each entry uses its own color.
     */
    private fun getColorState(wifi: WifiAnalyzerModel): Int = when {
        wifiSelected == null || !listWifi.contains(wifiSelected) -> wifi.color
        else -> colorUnSelect
    }

}
