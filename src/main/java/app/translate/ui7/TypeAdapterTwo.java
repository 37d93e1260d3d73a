/*
 * Provides one shared ValueHandler instance and, at class initialisation, registers with Registry
 * a MarkerType entry from two nested StringBuilderUtil.of calls, joined by at with position 2,
 * around a CounterProvider(1).
 */
package app.translate.ui7;

import e0.Registry;
import G6.HandlerContext;
import G6.ValueHandler;
import x3.StringBuilderUtil;

public final class TypeAdapterTwo implements ValueHandler {
    public static final TypeAdapterTwo instance = new TypeAdapterTwo();
    static {
	    Class<MarkerType> type = MarkerType.class;
	    // Runs after instance is created, since static initialisers follow textual order.
	    Registry.register(StringBuilderUtil.of(MarkerType.class, StringBuilderUtil.at(StringBuilderUtil.of(type, new CounterProvider(1)), 2)));
    }
    @Override
    public final void handle(Object T1, Object T2) {
	    if(T1 == null) {
		    HandlerContext context = (HandlerContext) T2;
		    throw null;
	    } else {	
		    throw new ClassCastException();
	    }
    }
}
