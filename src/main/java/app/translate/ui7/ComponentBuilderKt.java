package app.translate.ui7;

import components.ComponentFramework;
import components.DefaultExecutorSource;
import contexts.ComponentContext;
import executors.ExecutorComponent;
import executors.ExecutorHolder;
import executors.ExecutorParams;
import scheduling.SchedulerFactory;

import java.util.concurrent.Executor;

public abstract class ComponentBuilderKt {
    /**
     * Binds an executor holder to this context, using the context's own executor when present and
     * the component's default supplier otherwise.
     */
    public static ExecutorHolder buildComponent(ComponentContext componentContext) {
        ExecutorComponent executorComponent = (ExecutorComponent) ComponentFramework.instance().getComponent(ExecutorComponent.class);
        ExecutorParams executorParams = (ExecutorParams) executorComponent.registry.resolve(componentContext);
        Executor executor = componentContext.getExecutor();
        DefaultExecutorSource defaultSource = executorComponent.defaultSource;
        if (executor != null) {
            // Executor given by the context wins; this call only asserts the default source is
            // non-null.
            defaultSource.getClass();
        } else {
            executor = (Executor) defaultSource.supplier.get();
        }
        return new ExecutorHolder(executorParams, executor, SchedulerFactory.create(componentContext.getScope()), componentContext);
    }
}
