/*
 * Packs many unrelated zero-argument bodies into one function object: the integer kind, fixed at
 * construction, picks the body, and each body reads its input only from the captured payload.
 * invoke handles most kinds inline and sends groups of kinds to helper methods that switch on kind
 * again, so a helper gives the intended result only for the kinds invoke routes to it. Each branch
 * casts payload to the type its kind expects, and a mismatch throws ClassCastException. Kinds that
 * invoke does not list, 20 and 25 through 27 among them, fall through to createScreenModel.
 */
package xi

import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.AppMonitoringActivity
import you.`in`.spark.access.dots.accessDots.SummaryActivity
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

/** Zero-argument function; [kind] picks the body, which works on the captured [payload]. */
class s0_2(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val t = payload as t0_2
            t.b.invoke(t.c)
        }
        1 -> {
            val h = payload as yi.j_2
            h.a.j(h.b).m()
        }
        2 -> {
            val c = payload as fj.c0_2
            // Builds a string array in order: first c.a.a, then one "under-migration:" entry only
            // when c.b is non-null, then one "@target:name" entry per entry of c.c in that map's
            // iteration order.
            val names = mutableListOf(c.a.a)
            c.b?.let { names += "under-migration:" + it.a }
            for ((target, value) in c.c) names += "@" + target + ":" + (value as fj.j0_2).a
            names.toTypedArray()
        }
        3, 4 -> computeArguments()
        5 -> {
            val a = payload as jj.d_2
            // Converts each value of the map returned by G through d.a and drops the nulls, then
            // passes the result through O before turning it into an array.
            val props = (xk.b0_2.G(a.c.J, jj.q_2.N[0]) as Map<Any?, Any?>).values
                .mapNotNull { prop -> (a.b.b as ij.a_2).d.a(a.c, prop as oj.a0_2) }
            xk.b0_2.O(props).toTypedArray()
        }
        6 -> copyOptions((payload as xj.k_2).a)
        7, 17 -> computeType()
        8, 9, 15, 19, 24 -> computeList()
        10, 12 -> computeMembers()
        11 -> mk.h1_2.e((payload as mk.h1_2).g())
        13, 14 -> computeNames()
        16 -> mk.g_2((payload as mk.j_2).b())
        // The payload's string form is passed along with the error kind.
        18 -> { val s = payload as mk.a1_2; ok.j_2.c(ok.i_2.CANNOT_COMPUTE_ERASED_BOUND, s.toString()) }
        // Hands the captured value back unchanged.
        21 -> payload
        22 -> {
            val g = payload as gl.c_2
            val desc = hh.f0_2.f("kotlinx.serialization.Polymorphic", hl.c_2.a, emptyArray<hl.f_2>(), ij.c_2(g, 21))
            hl.b_2(desc, g.a)
        }
        23 -> { val g = payload as hl.g_2; com.bumptech.glide.d_2.k0(g, g.j) }
        // Calls g() only when payload is non-null and returns Unit in both cases.
        28 -> {
            (payload as m6.z_2?)?.g()
            Unit
        }
        else -> createScreenModel()
    }

    /**
     * Kinds 25 and 26 reach the application through an activity, while 27 and every other kind
     * reach it through a fragment's L(). Each branch casts the application to MainApplication to
     * get its DAOs. Kind 26 builds a SummaryModel from two DAOs, and the other branches build a
     * MonitoringModel from the record DAO and the settings repository.
     */
    fun createScreenModel(): androidx.lifecycle.s1_2 = when (kind) {
        25 -> {
            val activity = payload as AppMonitoringActivity
            monitoring.MonitoringModel(
                (activity.application as MainApplication).database().recordDao(),
                (activity.application as MainApplication).preferences().settingsRepository(),
            )
        }
        26 -> {
            val activity = payload as SummaryActivity
            summary.SummaryModel(
                (activity.application as MainApplication).database().recordDao(),
                (activity.application as MainApplication).database().summaryDao(),
            )
        }
        27 -> {
            val fragment = payload as screens.MonitoringFragment
            monitoring.MonitoringModel(
                (fragment.L().application as MainApplication).database().recordDao(),
                (fragment.L().application as MainApplication).preferences().settingsRepository(),
            )
        }
        else -> {
            val fragment = payload as LocationSettingsFragment
            monitoring.MonitoringModel(
                (fragment.L().application as MainApplication).database().recordDao(),
                (fragment.L().application as MainApplication).preferences().settingsRepository(),
            )
        }
    }

    /**
     * For kind 12, keeps the map keys whose k() is false and that are not in ik.j_2.c, then maps
     * each kept key through j().
     */
    fun computeMembers(): Collection<*> = when (kind) {
        10 -> { val r = payload as fk.r_2; r.h(kd.t_2.Y(r.b, null, 3)) }
        else -> (payload as ik.q_2).K.d.keys
            .filter { classId -> !classId.k() && !ik.j_2.c.contains(classId) }
            .map { it.j() }
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNames(): Set<*>? = when (kind) {
        13 -> {
            val h = payload as yf.q_2
            // A HashSet, so a name found both among the children and among the properties is
            // stored once.
            val types = HashSet<Any>()
            for (typeVal in (h.d as kk.h_2).O.j()) {
                for (child in kd.t_2.Y(typeVal.X(), null, 3) as Collection<l_2>) {
                    // Only children of these two types add their name, and all other descriptors
                    // are skipped.
                    when (child) {
                        is aj.s0_2, is p0_2 -> types += child.name
                        else -> {}
                    }
                }
            }
            for (prop in (h.d as kk.h_2).e.R) types += hh.f0_2.y((h.d as kk.h_2).M.b as sj.f_2, prop.f)
            for (prop in (h.d as kk.h_2).e.S) types += hh.f0_2.y((h.d as kk.h_2).M.b as sj.f_2, prop.f)
            types + types
        }
        else -> {
            val scope = payload as kk.n_2
            val names = scope.n()
            // A null from n() makes the whole result null. Otherwise the result is the union of
            // m(), the keys of c.c and those names.
            if (names != null) scope.m() + scope.c.c.keys + names else null
        }
    }

    fun computeType(): mk.z_2 = when (kind) {
        7 -> (payload as mk.b1_2).type
        else -> hh.f0_2.M((payload as mk.i0_2).b as a1_2)
    }

    fun computeArguments(): Map<*, *> = when (kind) {
        3 -> {
            val a = payload as gj.j_2
            val argument = a.d as? mj.k_2
            // The argument's entry name is looked up in gj.e_2.b. If the argument is not an mj.k_2
            // or the name has no entry, the method returns an empty map.
            val retention = if (argument != null) gj.e_2.b[vj.f_2.e((argument as dj.v_2).b.name).b()] else null
            val value = if (retention != null) ak.i_2(vj.b_2.l(ui.o_2.v), vj.f_2.e(retention.name)) else null
            value?.let { mapOf(gj.c_2.c to it) }.orEmpty()
        }
        else -> {
            val a = payload as gj.k_2
            val argument = a.d
            // Accepts either a value whose elements come from a(), or a single mj.k_2 treated as a
            // one-item list. Any other value gives an empty map.
            val elements: Iterable<*>? = when (argument) {
                is mj.e_2 -> (argument as dj.h_2).a()
                is mj.k_2 -> listOf(argument)
                else -> null
            }
            // Each entry name maps through gj.e_2.a to a set of targets, and unknown names add
            // nothing. For example, two names mapping to two targets each give four values, and
            // duplicates are kept.
            val targets = elements?.let { list ->
                ak.b_2(
                    list.filterIsInstance<mj.k_2>()
                        .flatMap { gj.e_2.a[vj.f_2.e((it as dj.v_2).b.name).b()] ?: emptySet() }
                        .map { ak.i_2(vj.b_2.l(ui.o_2.u), vj.f_2.e(it.name)) },
                    gj.d_2.a,
                )
            }
            targets?.let { mapOf(gj.c_2.b to it) }.orEmpty()
        }
    }

    fun computeList(): List<*>? = when (kind) {
        8 -> {
            val h = payload as ak.m_2
            val base = h.h().k(Comparable::class.java.simpleName).m()
            // The list always starts with the base type parameterized by h.d in IN variance.
            val supertypes = mutableListOf(b7.a_2.L0(base, listOf(mk.i0_2(h.d, mk.m1_2.IN_VARIANCE)), null, 2))
            val module = h.b
            val signedTypes = listOf(
                module.h().t(ui.m_2.INT),
                module.h().t(ui.m_2.LONG),
                module.h().t(ui.m_2.BYTE),
                module.h().t(ui.m_2.SHORT),
            )
            // Number is added only when h.c contains at least one of the four signed integer
            // types.
            if (signedTypes.any { it in h.c }) supertypes.add(h.h().k("Number").m())
            supertypes
        }
        9 -> {
            val h = payload as fk.h_2
            val declared = h.h()
            val fakeOverrides = ArrayList<l_2>(3)
            val inherited = h.b.f().j()
                .flatMap { kd.t_2.Y(it.X(), null, 3) }
                .filterIsInstance<d_2>()
            // Descriptors are grouped first by name and then by whether they are v_2. Only the
            // function group receives the declared members with the same name.
            for ((name, group) in inherited.groupBy { it.name }) {
                for ((isFunction, descriptors) in group.groupBy { it is v_2 }) {
                    yj.k_2.d.h(
                        name,
                        descriptors,
                        if (isFunction) declared.filter { (it as aj.p_2).name == name } else emptyList(),
                        h.b,
                        aj.s_2(fakeOverrides, h),
                    )
                }
            }
            // The fake overrides gathered by the aj.s_2 callback go through D and come before the
            // declared members.
            ff.k1_2.D(fakeOverrides) + declared
        }
        15 -> { val s = payload as kk.s_2; (animation.L.a as ik.m_2).e.c(animation.M, animation.L.b as sj.f_2).toList() }
        // Invokes the stored function only when it is present, and returns null otherwise.
        19 -> (payload as nk.k_2).b?.invoke() as List<*>?
        else -> (payload as pl.k_2).e!!.a().map { it as X509Certificate }
    }

    /** Copies every observable option of [source] into fresh options, adds the excluded annotations and locks them. */
    private fun copyOptions(source: xj.q_2): xj.k_2 {
        val copy = xj.q_2()
        for (field in xj.q_2::class.java.declaredFields) {
            // Static fields are skipped so that only per-instance options are copied.
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            // Null fields keep the value they already have in the fresh copy.
            val property = field.get(source) as ki.a_2? ?: continue
            field.name.startsWith("is")
            val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
            // Each copied property is a new o_2 built from the source value a and bound to the
            // copy, not to the source.
            field.set(copy, xj.o_2(property.a, copy))
        }
        // Appends the two extra entries to the existing n() list of the copy.
        copy.o(copy.n() + listOf(ui.o_2.p, ui.o_2.q))
        // This flag is set only after every field and the list have been written.
        copy.a = true
        return xj.k_2(copy)
    }
}
