/*
 * Defines two shared issue instances with no fields, told apart only by identity.
 */
package config.validation;

public final class ConfigKeyIssue extends ValidationError {

    public static final ConfigKeyIssue NO_COMBINED_KEYS = new ConfigKeyIssue();
    public static final ConfigKeyIssue NO_BUNDLE_KEYS = new ConfigKeyIssue();

}
