package config.validation;

public final class ConfigKeyIssue extends ValidationError {

    /**
     * Both instances are created once at class load and shared.
     */
    public static final ConfigKeyIssue first = new ConfigKeyIssue();
    public static final ConfigKeyIssue second = new ConfigKeyIssue();

}
