/*
 * An abstract base type with no fields or methods of its own.
 */
package app.translate;

public abstract class TranslationResultState {
}
