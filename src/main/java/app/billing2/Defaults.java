/*
 * Holds one y0.a_2, built once at class load around z.f1_2.S with a fixed key and false.
 */
package app.billing2;

public abstract class Defaults {

	public static final y0.a_2 content;

	static {
		z.f1_2 lambda = z.f1_2.S;
		Object lambdaHolder = y0.b_2.a;
		content = new y0.a_2(641559081, lambda, false);
	}
}
