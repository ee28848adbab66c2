package welviren.db.dao;

import F7.A_2;

import dev.gartatia.welviren.db.entity.relation.DUJobDataModel;
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel;

import kotlinx.coroutines.M_2;

import l7.p_2;

public final class SuspendInsertBlock implements x7.b_2 {
    // Selects which DAO operation this block runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final Object value;

    /**
     * value must match kind: a ParameterFilesModel for 0, a String for 1, a DUJobDataModel for any
     * other kind. A mismatch fails with ClassCastException when n runs.
     */
    public SuspendInsertBlock(JobDaoImpl dao, Object value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object n(Object continuation) {
        Object unit = p_2.a;
        int kind = this.kind;
        JobDaoImpl dao = this.dao;
        Object value = this.value;
        switch (kind) {
            case 0:
                Object parameterFilesResult = A_2.X0(M_2.b, new ParameterFilesCoroutine(dao, (ParameterFilesModel) value, null), (p7.d_2) continuation);
                // If the result is the marker from q7.b_2.c(), it is passed back unchanged. Any
                // other result is replaced by p_2.a.
                return parameterFilesResult == q7.b_2.c() ? parameterFilesResult : unit;
            case 1:
                Object jobDataResult = A_2.X0(M_2.b, new JobDataLoadCoroutine(dao, (String) value, null), (p7.d_2) continuation);
                // Unlike kinds 0 and 2, the result is returned as is.
                return jobDataResult;
            default:
                Object jobFilesResult = A_2.X0(M_2.b, new JobFilesInsertCoroutine(dao, (DUJobDataModel) value, null), (p7.d_2) continuation);
                return jobFilesResult == q7.b_2.c() ? jobFilesResult : unit;
        }
    }
}
