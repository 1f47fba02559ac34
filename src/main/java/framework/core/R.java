package framework.core;

public final class R {

    private R() {
    }
}
