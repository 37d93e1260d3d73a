package app.compose.bridge;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavType;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Java forms of the navigation DSL steps the compiled graph builders inline.
 */
public final class NavBridge {
    private NavBridge() {
    }

    /** navArgument(name) { type = type }. */
    public static NamedNavArgument namedArgument(String name, NavType type) {
        return NamedNavArgumentKt.navArgument(name, builder -> {
            builder.setType(type);
            return Unit.INSTANCE;
        });
    }

    /** The arguments of a destination: none when the call left them at their default. */
    @SuppressWarnings("unchecked")
    public static List<NamedNavArgument> arguments(List arguments) {
        return arguments == null ? Collections.emptyList() : arguments;
    }
}
