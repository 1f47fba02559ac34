package config.validation;

/**
 * An error that ConfigKeyValidator reports; ValidationResult.isValid is false when any is present.
 */
public abstract class ValidationError {
}
