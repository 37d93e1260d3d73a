/*
 * Builds the Android view that hosts the camera preview. It makes a full-size vertical
 * LinearLayout, moves the view model's camera view into it with a stroked border paint in the
 * primary color, and then starts the camera.
 */
package com.zoho.translate.camera

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.ui.graphics.Color

import com.zoho.translate.viewmodels.CameraViewModel

internal class CameraPreviewFactory(
    private val viewModel: CameraViewModel,
    private val primaryColor: Long
) : (Context) -> LinearLayout {
    override fun invoke(mContext: Context): LinearLayout {
        val layout = LinearLayout(mContext)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.camera?.let { camera ->
            camera.removeSelf()
            camera.setEdgeBorderPaint(Paint().apply {
                isAntiAlias = true
                color = Color(primaryColor.toULong()).hashCode()
                strokeWidth = 15f
                style = Paint.Style.STROKE
            })
            layout.addView(camera)
        }
        // If camera is null, the layout is returned with no children.
        viewModel.camera?.start()
        return layout
    }
}
