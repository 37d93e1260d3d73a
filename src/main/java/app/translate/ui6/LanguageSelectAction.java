/*
 * Callback shared by language menus. Kinds 0 and 1 take an OCR language or a regular language,
 * forward it to onSelected, and then close the menu by setting expanded to false. Any other kind
 * receives the new expanded flag, stores it and forwards the same Boolean.
 */
package app.translate.ui6;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

/** Selection callback: forwards the value and updates the expanded state. */
public final class LanguageSelectAction implements Function1 {
	public final int kind;
	public final Function1 onSelected;
	public final MutableState expanded;

	public LanguageSelectAction(Function1 onSelected, MutableState expanded, int kind) {
		this.kind = kind;
		this.onSelected = onSelected;
		this.expanded = expanded;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
		case 0: {
			OcrLanguage language = (OcrLanguage) p0;
			Intrinsics.checkNotNullParameter(language, "it");
			// Forwarding happens before the state write, so expanded still holds its old value
			// while onSelected runs.
			this.onSelected.invoke(language);
			this.expanded.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		}
		case 1: {
			Language language = (Language) p0;
			Intrinsics.checkNotNullParameter(language, "it");
			this.onSelected.invoke(language);
			this.expanded.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		}
		default: {
			boolean shouldBe = ((Boolean) p0).booleanValue();
			this.expanded.setValue(Boolean.valueOf(shouldBe));
			this.onSelected.invoke(Boolean.valueOf(shouldBe));
			return Unit.INSTANCE;
		}
		}
	}
}
