/*
 * Supplies Firebase component instances through one ComponentFactory class: the container calls
 * create, and the index chosen at construction picks which registrar's static method builds the
 * object from that container. Each index maps to exactly one method, so instances with different
 * indices stand for different components.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory{

    // Selects which registrar builds the component.
    public final int index;

    public ComponentRegistrarFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Indices 1 to 4 all call ExecutorsRegistrar but through different methods, so renumbering
        // a case changes which object a component receives.
        switch (index) {
            case 0: return AbtRegistrar.a(componentContainer);
            case 1: return ExecutorsRegistrar.g(componentContainer);
            case 2: return ExecutorsRegistrar.e(componentContainer);
            case 3: return ExecutorsRegistrar.a(componentContainer);
            case 4: return ExecutorsRegistrar.d(componentContainer);
            case 5: return DatabaseRegistrar.a(componentContainer);
            case 6: return TransportRegistrar.a(componentContainer);
            case 7: return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 8: return FirestoreRegistrar.a(componentContainer);
            case 9: return FirebaseInstallationsRegistrar.a(componentContainer);
            case 10: return FirebaseMessagingRegistrar.a(componentContainer);
            case 11: return FirebasePerfRegistrar.a(componentContainer);
            // Any index outside 0 to 11, including negatives, falls through to
            // DefaultUserAgentPublisher rather than failing.
            default: return DefaultUserAgentPublisher.a(componentContainer);
        }
    }

}
