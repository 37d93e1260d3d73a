/*
 * Entry point, installed in the singleton component, through which the favorite receiver's base
 * class reaches the method that fills an existing TranslateFavoriteReceiver.
 */
package com.zoho.translate.widgets.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateFavoriteReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface TranslateFavoriteReceiver_GeneratedInjector {
  void injectTranslateFavoriteReceiver(TranslateFavoriteReceiver translateFavoriteReceiver);
}
