/*
 * Wraps one DAO coroutine as a function of a Continuation, so that coroutine runs on the IO
 * dispatcher through withContext. Kind chooses both the work and the type that value is cast to.
 * Kind 0 inserts a ParameterFilesModel, kind 1 runs JobDataLoadCoroutine.load with value as a
 * String, and any other kind inserts a DUJobDataModel.
 */
package welviren.db.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import dev.gartatia.welviren.db.entity.relation.DUJobDataModel;
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

public final class SuspendInsertBlock implements Function1<Object, Object> {
    // Selects which DAO operation this block runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final Object value;

    public SuspendInsertBlock(JobDaoImpl dao, Object value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        JobDaoImpl dao = this.dao;
        Object value = this.value;
        switch (kind) {
            case 0:
                Object parameterFilesResult = BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> new ParameterFilesCoroutine(dao, (ParameterFilesModel) value).insert((Continuation) inner), (Continuation) continuation);
                // If the result is the marker from IntrinsicsKt.getCOROUTINE_SUSPENDED(), it is passed back unchanged. Any
                // other result is replaced by Unit.
                return parameterFilesResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? parameterFilesResult : unit;
            case 1:
                Object jobDataResult = BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> new JobDataLoadCoroutine(dao, (String) value).load((Continuation) inner), (Continuation) continuation);
                // Unlike the insert kinds, the load result is returned as it is rather than being
                // replaced by Unit.
                return jobDataResult;
            default:
                Object jobFilesResult = BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> new JobFilesInsertCoroutine(dao, (DUJobDataModel) value).insert((Continuation) inner), (Continuation) continuation);
                return jobFilesResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? jobFilesResult : unit;
        }
    }
}
