/*
 * Rebuilds parcelable models from a Parcel, with one creator class serving eleven model types
 * chosen by the int passed to the constructor. createFromParcel reads values in the exact order
 * the writer must have written them, because Java evaluates constructor arguments left to right.
 * Nested models are read by handing the same parcel to their own CREATOR, and optional ones are
 * preceded by an int presence flag. newArray maps the same type numbers to typed arrays, so both
 * switches must stay in step.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.Meetings;
import tech.jalviro.app.datamodel.remote.model.service_statistics.ServiceStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.Soakpits;
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel;
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.MeetingStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.ZalmeroStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.supervisor_list.SupervisorModel;
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel;
import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel;
import tech.jalviro.app.datamodel.remote.model.wallet.WalletAmountModel;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 9 pick a specific model; any other value, negatives included, takes the
     * WalletAmountModel branch in both methods.
     */
    public final int type;

    public ModelParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch checks parcel first, so a null parcel throws before anything is read.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Meetings(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // No presence flags: the Meetings block is read first and the Soakpits block
                // starts right after it, so both must be present and in that order.
                return new ServiceStatisticsModel(Meetings.CREATOR.createFromParcel(parcel), Soakpits.CREATOR.createFromParcel(parcel));
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Soakpits(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A length prefix gives the element count; zero yields an empty list, and a
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    arrayList.add(ActionModel.CREATOR.createFromParcel(parcel));
                }
                return new SettingsFragmentModel(arrayList);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An int flag precedes each optional nested model: 0 means null, and any other
                // value means the model follows. The zalmero block comes before the meeting block.
                ZalmeroStatisticsModel zalmeroStatistics = parcel.readInt() == 0 ? null : ZalmeroStatisticsModel.CREATOR.createFromParcel(parcel);
                return new DashboardStatisticsModel(zalmeroStatistics, parcel.readInt() == 0 ? null : MeetingStatisticsModel.CREATOR.createFromParcel(parcel));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three strings in constructor order; readString gives back null where null was
                // written.
                return new MeetingStatisticsModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ZalmeroStatisticsModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Seven strings, read in constructor argument order.
                return new SupervisorModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Sixteen strings come first, then an int flag: any non-zero value means a
                // DateResponseModel follows, and 0 means null.
                return new AuthUserModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? DateResponseModel.CREATOR.createFromParcel(parcel) : null);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings, then the same presence flag for the optional DateResponseModel.
                return new PaymentHistoryModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? DateResponseModel.CREATOR.createFromParcel(parcel) : null);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Also reached for any unlisted type, and reads a single string.
                return new WalletAmountModel(parcel.readString());
        }
    }

    /**
     * Returns an array of length i whose element type matches what createFromParcel builds for the
     * same type number.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Meetings[i];
            case 1:
                return new ServiceStatisticsModel[i];
            case 2:
                return new Soakpits[i];
            case 3:
                return new SettingsFragmentModel[i];
            case 4:
                return new DashboardStatisticsModel[i];
            case 5:
                return new MeetingStatisticsModel[i];
            case 6:
                return new ZalmeroStatisticsModel[i];
            case 7:
                return new SupervisorModel[i];
            case 8:
                return new AuthUserModel[i];
            case 9:
                return new PaymentHistoryModel[i];
            default:
                return new WalletAmountModel[i];
        }
    }
}
