/*
 * Holds the modifier and flags of one composable call so that invoke can call d_2.b again with
 * them.
 */
package f0;

// Restarts the captured composable call with updated change flags
public final class b_2 extends hi.k_2 implements gi.n_2 {
    public final c1.m_2 a;
    public final int b;
    public final int c;

    public b_2(c1.m_2 modifier, int changed, int defaults) {
        super(2);
        a = modifier;
        b = changed;
        c = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        q0.l_2 composer = (q0.l_2) composerArg;
        ((Number) forceArg).intValue();
        // Bit 0 is ORed into the stored flags before hi.j_2.j1; b = 6 gives 7.
        int updatedFlags = hi.j_2.j1(b | 1);
        int defaults = this.c;
        d_2.b(a, composer, updatedFlags, defaults);
        return th.x_2.a;
    }
}
