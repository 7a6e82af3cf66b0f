package unnamed;

public final class LifecycleBinder implements EventObserver, AutoCloseable {
    public final String name;
    public boolean attached;
    public final StateOwner owner;

    public LifecycleBinder(String str, StateOwner stateOwner) {
        this.name = str;
        this.owner = stateOwner;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            host.lifecycle().unregister(this);
        }
    }

    public final void attach(ListCodec listCodec, LifecycleHandle lifecycle) {
        // Attaching twice without a destroy in between fails, because only ON_DESTROY clears
        // attached.
        if (this.attached) {
            ErrorUtils.fail("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycle.register(this);
        StateProvider provider = (StateProvider) this.owner.registry.provider;
        listCodec.registerProvider(this.name, provider);
    }
}
