package app.activity.tracking;

import java.util.Objects;

import app.service.registry.ServiceLocator;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ApplicationTimeInfoHandlerProvider extends Lambda implements Function0 {
    public static final ApplicationTimeInfoHandlerProvider INSTANCE = new ApplicationTimeInfoHandlerProvider();

    public ApplicationTimeInfoHandlerProvider() {
        super(0);
    }

    @Override
    public ApplicationTimeInfoHandler invoke() {
        Objects.requireNonNull(ServiceLocator.INSTANCE);
        Lazy delegate = ServiceLocator.applicationTimeInfoHandler;
        KProperty property = ServiceLocator.properties[13];
        return (ApplicationTimeInfoHandler) delegate.getValue();
    }
}
