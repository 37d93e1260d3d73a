package app.translate.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Writes the conversation's favourite flag, the shared reference that the back and mode actions
 * also read (Layer A's IsFavoriteSetter); kind 3 is the overflow menu's.
 */
public final class FavouriteFlagSetter implements Function1 {
    public final int kind;
    public final Ref.BooleanRef favourite;

    public FavouriteFlagSetter(int kind, Ref.BooleanRef favourite) {
        this.kind = kind;
        this.favourite = favourite;
    }

    @Override
    public final Object invoke(Object flag) {
        this.favourite.element = (Boolean) flag;
        return Unit.INSTANCE;
    }
}
