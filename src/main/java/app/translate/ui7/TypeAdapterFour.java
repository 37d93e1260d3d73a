/*
 * Provides one shared ValueHandler instance and, at class initialisation, registers with Registry
 * a MarkerType entry built from four nested StringBuilderUtil.of calls, joined by at with
 * positions 2, 3 and 4, around a CounterProvider(1).
 */
package app.translate.ui7;

import e0.Registry;
import G6.HandlerContext;
import G6.ValueHandler;
import x3.StringBuilderUtil;

public final class TypeAdapterFour implements ValueHandler {
    public static final TypeAdapterFour instance = new TypeAdapterFour();
    static {
	    Class<MarkerType> type = MarkerType.class;
	    Class<MarkerType> type1 = MarkerType.class;
	    Class<MarkerType> type2 = MarkerType.class;
	    // Static initialisers run in textual order, so instance already exists when this
	    // registration runs.
	    Registry.register(StringBuilderUtil.of(MarkerType.class, StringBuilderUtil.at(StringBuilderUtil.of(type2, StringBuilderUtil.at(StringBuilderUtil.of(type1, StringBuilderUtil.at(StringBuilderUtil.of(type, new CounterProvider(1)), 2)), 3)), 4)));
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
