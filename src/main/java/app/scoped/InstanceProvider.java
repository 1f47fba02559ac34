package app.scoped;

public interface InstanceProvider extends provider.ValueSource {}
