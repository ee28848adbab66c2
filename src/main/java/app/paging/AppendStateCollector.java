/*
 * Publishes the Pager's current appendGeneration into its appendGenerationFlow each time r runs. l
 * creates a fresh copy bound to the given continuation through m, then runs r on that copy with
 * the unit value.
 */
package app.paging;

public final class AppendStateCollector extends r7.k_2 implements x7.c_2 {
    public final Pager owner;

    public AppendStateCollector(Pager pager, p7.d_2 continuation) {
        super(2, continuation);
        this.owner = pager;
    }

    @Override
    public final p7.d_2 m(Object obj, p7.d_2 continuation) {
        return new AppendStateCollector(this.owner, continuation);
    }

    @Override
    public final Object r(Object obj) {
        q7.b_2.c();
        n2.a_2.F(obj);
        Pager pager = this.owner;
        // appendGeneration is read when r runs, not when the collector is built, so the flow
        // receives whatever value the Pager holds at that moment.
        pager.appendGenerationFlow.k(r7.b_2.b(pager.appendGeneration));
        return l7.p_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        AppendStateCollector appendStateCollector = (AppendStateCollector) m((kotlinx.coroutines.flow.i_2) obj, (p7.d_2) obj2);
        l7.p_2 unit = l7.p_2.a;
        appendStateCollector.r(unit);
        return unit;
    }
}
