/*
 * Mutable holder for one double, shared by reference with translators.
 */
package app.translate.cache;

public final class Score
{
	public double value;
}
