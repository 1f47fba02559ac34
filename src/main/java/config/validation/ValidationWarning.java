package config.validation;

/**
 * A warning that ConfigKeyValidator reports; warnings leave ValidationResult.isValid as it is.
 */
public abstract class ValidationWarning {
}
