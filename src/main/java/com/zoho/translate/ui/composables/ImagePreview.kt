/*
 * Compose helpers that show a bitmap and lay drawings or labels over it. ImagePreview renders the
 * bitmap through ImageViewFromPath, which wraps Coil's SubcomposeAsyncImage, and stores the
 * image's laid-out pixel size in remembered state. It then passes the same image to
 * DimensionSubComposeLayout, whose dependent slot draws a Canvas sized from that stored value.
 * DimensionSubComposeLayout measures its main slot before composing its dependent slot, so the
 * dependent content can receive the main content's size. LabelTextView offsets text by scaled
 * Position values, and an ImageProxy extension decodes the first image plane into a Bitmap.
 */
package com.zoho.translate.ui.composables

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.toSize
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.SubcomposeAsyncImage
import com.google.mlkit.vision.common.InputImage
import com.zoho.scanner.ocr.model.Position
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import java.nio.ByteBuffer

// Measures mainContent first and hands its size to dependentContent.
@Composable
fun DimensionSubComposeLayout(
    modifier: Modifier = Modifier,
    placeMainContent: Boolean = true,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Size) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->

        val mainPlaceable = subcompose(SlotsEnum.Main, mainContent).map {
            // Minimum constraints are cleared so the main content reports its natural size rather
            // than being stretched to the parent's minimum.
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        // If the main slot emits nothing, width and height stay 0 and the whole layout is 0x0.
        var width = 0
        var height = 0
        // Widths are summed but height keeps only the last placeable's value, so items 100x40 and
        // 60x80 yield 160x80.
        mainPlaceable.forEach {
            width += it.width
            height = it.height
        }

        // This slot is composed only after the main slot is measured, which is what lets the
        // dependent content receive the computed Size.
        val dependentPlaceable = subcompose(SlotsEnum.Dependent) {
            dependentContent.invoke(Size(width.toFloat(), height.toFloat()))
        }.map {
            it.measure(constraints)
        }

        // The layout takes the main content's size even when placeMainContent is false, and the
        // dependent content is placed at the same origin over it.
        layout(width, height) {
            if (placeMainContent) {
                mainPlaceable.forEach {
                    it.placeRelative(0, 0)
                }
            }

            dependentPlaceable.forEach {
                it.placeRelative(0, 0)
            }
        }
    }
}

@OptIn(ExperimentalGetImage::class)
@Composable
fun ImagePreview(
    imageBitmap: Bitmap,
    fileName: String = "",
    translatorHomeViewModel: TranslatorHomeViewModel = hiltViewModel(),
) {
    // Starts at Size.Zero, so the Canvas has no area until the image has been positioned once and
    // this state changes.
    val imageDimension = remember { mutableStateOf(Size.Zero) }

    val density = LocalDensity.current
    val mlkitImage = InputImage.fromBitmap(imageBitmap, 0)

    Box(modifier = Modifier) {
        var imageView: @Composable () -> Unit = {}
        imageView = {
            ImageViewFromPath(
                imageBitmap,
                Modifier
                    .align(Alignment.Center)
                    .onGloballyPositioned {
                        // Writing the state here makes its readers recompose, so the Canvas picks
                        // up the image's size after the first layout pass.
                        imageDimension.value = it.size.toSize()
                    })
        }
        // The image is shown both here and again as the main slot below, and both instances write
        // imageDimension.
        imageView()

        DimensionSubComposeLayout(
            mainContent = {
                imageView.invoke()
            },
            dependentContent = { _ ->
                val size = with(density) { imageDimension.value.toDpSize() }
                val textMeasurer = rememberTextMeasurer()
                Canvas(
                    modifier = Modifier
                        .size(size)
                        .border(BorderStroke(MaterialTheme.dimens.commonDimensions.dp2, Color.Green))
                        .onGloballyPositioned {
                            it.size.toSize()
                        },

                    ) {
                    // The rectangle uses fixed pixel coordinates that do not depend on the size
                    // the Canvas received.
                    drawRect(
                        topLeft = Offset(400f, 20f),
                        size = Size(10f, 50f),
                        color = Color.Red
                    )
                }
            })


    }

}


@Composable
fun ImageViewFromPath(
    imagePath: Bitmap,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Inside
) {
    // With the default ContentScale.Inside, the image is only scaled down to fit and is never
    // enlarged.
    SubcomposeAsyncImage(
        model = imagePath,
        contentDescription = "Previewing image",
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
fun LabelTextView(
    modifier: Modifier,
    text: String,
    position: Position,
    xOffsetRatio: Float,
    yOffsetRatio: Float,
) {
    val y = position.bottom
    // Only top and left are scaled, so a left of 200 with xOffsetRatio 0.5 places the text at x
    // 100.
    val yOffset = position.top * yOffsetRatio
    val left = position.left * xOffsetRatio

    Text(
        text = text,
        modifier = modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The reported size stays the text's own, so the offset placement draws outside
                // those bounds.
                layout(placeable.width, placeable.height) {
                    placeable.place(left.toInt(), yOffset.toInt())
                }
            }
            .background(Color.White),
    )
}

fun ImageProxy.convertImageProxyToBitmap(): Bitmap {
    // Only the first plane is read, and it is handed to BitmapFactory, which decodes compressed
    // formats such as JPEG.
    val buffer: ByteBuffer = planes[0].buffer
    // Rewinding resets the position to 0, so the read starts at the beginning even if the buffer
    // was consumed before.
    buffer.rewind()
    val bytes = ByteArray(buffer.capacity())
    buffer.get(bytes)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Plain multiplication, so scale(50f, 2f) returns 100f.
 */
fun scale(value: Float, scaleFactor: Float): Float {
    return value * scaleFactor
}
