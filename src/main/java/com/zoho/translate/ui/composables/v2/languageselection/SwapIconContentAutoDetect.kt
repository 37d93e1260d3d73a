/*
 * Draws the swap button's icon: when auto-detect is selected it shows a gray one-way arrow,
 * otherwise the swap drawable tinted with textColor.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

class SwapIconContentAutoDetect(private val isAutoDetectSelected: Boolean, private val textColor: Color) {
	/**
	 * Invoking an instance emits UI, so it must be called from within composition.
	 */
	@Composable
	operator fun invoke() {
		Icon(
			painterResource(if (isAutoDetectSelected) R.drawable.one_way_arrow else R.drawable.ic_swap),
			"",
			tint = if (isAutoDetectSelected) Color.Gray else textColor
		)
	}
}
