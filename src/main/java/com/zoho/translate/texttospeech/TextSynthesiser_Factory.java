/*
 * Builds TextSynthesiser objects for Dagger, handing each one the application Context taken from
 * an injected Provider; get() resolves the provider and delegates to newInstance, which callers
 * can also use directly with a Context they already hold.
 */
package com.zoho.translate.texttospeech;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TextSynthesiser_Factory implements Factory<TextSynthesiser> {
  // Context source, bound under Hilt's ApplicationContext qualifier as the class metadata
  // declares.
  public final Provider<Context> mContextProvider;

  public TextSynthesiser_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TextSynthesiser get() {
    return newInstance(mContextProvider.get());
  }

  public static TextSynthesiser_Factory create(Provider<Context> mContextProvider) {
    return new TextSynthesiser_Factory(mContextProvider);
  }

  public static TextSynthesiser newInstance(Context mContext) {
    return new TextSynthesiser(mContext);
  }
}
