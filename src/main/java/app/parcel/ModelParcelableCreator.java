/*
 * Rebuilds app data models from an Android Parcel, one model class per creator, chosen by the type
 * field set at construction. createFromParcel reads fields in a fixed order for the chosen class,
 * and newArray returns an array of that same class, so the two switches must stay aligned with
 * each other and with how each model writes itself. Nested models are read through their own
 * CREATOR. Optional values are preceded by an int flag, where nonzero means present. Any type
 * outside 0 to 28 falls through to AshaWorkerStatisticsModel.
 */
package app.parcel;

import serialization.JsonNode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.ArrayList;

import app.datamodel.factory.ResultStatus;
import app.status.StepStatus;

import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel;
import tech.jalviro.app.datamodel.local.model.step_form.StepFormModel;
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel;
import tech.jalviro.app.datamodel.local.model.user.UserModel;
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel;
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;
import tech.jalviro.app.datamodel.remote.model.asha_worker_status.AshaWorkerStatusModel;
import tech.jalviro.app.datamodel.remote.model.auth.AuthResponseModel;
import tech.jalviro.app.datamodel.remote.model.auth.AuthUserResourceModel;
import tech.jalviro.app.datamodel.remote.model.auth.AuthUserResponseModel;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel;
import tech.jalviro.app.datamodel.remote.model.beneficiary.BeneficiaryListModel;
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.FileUploadResponseModel;
import tech.jalviro.app.datamodel.remote.model.common.ImageMeta;
import tech.jalviro.app.datamodel.remote.model.common.ImageModel;
import tech.jalviro.app.datamodel.remote.model.common.LinksModel;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel;
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;
import tech.jalviro.app.datamodel.remote.model.meeting.MeetingVerificationModel;
import tech.jalviro.app.datamodel.remote.model.scheme.SchemeModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.AshaWorkerStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel;

public final class ModelParcelableCreator implements android.os.Parcelable.Creator {

    /**
     * Selects which model this creator builds.
     *
     * @see ModelParcelableCreator#newArray(int)
     * @see ModelParcelableCreator#createFromParcel(Parcel)
     */
    public final int type;

    public ModelParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so each case must read values in exactly the order its
        // class wrote them; one read too many or too few shifts every later field. Java evaluates
        // constructor arguments left to right, which is what keeps reads inside the argument lists
        // in written order.
        switch (type) {
            case 0: {
                k2_2.g("parcel", parcel);
                // The fourth argument is an optional Integer. A flag int is read first, and the
                // value is read only when the flag is nonzero, so a flag of 0 yields null and
                // consumes one int. The last int becomes a boolean, with nonzero meaning true.
                return new ActionModel(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? parcel.readInt() : null,
                        parcel.readInt() != 0);
            }

            case 1: {
                k2_2.g("parcel", parcel);
                // A nonzero flag means an ImageModel follows and is read by its own creator; zero
                // gives null and consumes no ImageModel data.
                return new ImageViewModel(
                        parcel.readInt() != 0 ? ImageModel.CREATOR.createFromParcel(parcel) : null,
                        parcel.readString());
            }

            case 2: {
                k2_2.g("parcel", parcel);
                // The status is stored as its enum constant name; valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException if the
                // string read is null.
                return new StepFormModel(
                        parcel.readString(),
                        parcel.readInt(),
                        StepStatus.valueOf(parcel.readString()));
            }

            case 3: {
                k2_2.g("parcel", parcel);
                // The first value is a boolean packed as an int, then a string, then a plain int.
                return new UIErrorModel(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt());
            }

            case 4: {
                k2_2.g("parcel", parcel);
                // Eight strings in a row, told apart only by position, so swapping two fields on
                // the writing side would silently swap them here.
                return new UserModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 5: {
                k2_2.g("parcel", parcel);
                return new WebViewModel(
                        parcel.readString());
            }

            case 6: {
                k2_2.g("parcel", parcel);
                // Nine strings, read purely by position like the case above.
                return new AshaModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 7: {
                k2_2.g("parcel", parcel);
                return new AshaWorkerStatusModel(
                        parcel.readString(),
                        parcel.readString());
            }

            case 8: {
                k2_2.g("parcel", parcel);
                // The nested AuthUserResourceModel has no presence flag, so it is always read and
                // must always have been written.
                return new AuthResponseModel(
                        parcel.readString(),
                        parcel.readString(),
                        AuthUserResourceModel.CREATOR.createFromParcel(parcel));
            }

            case 9: {
                k2_2.g("parcel", parcel);
                // AuthUserModel follows the two strings unconditionally, again with no flag.
                return new AuthUserResourceModel(
                        parcel.readString(),
                        parcel.readString(),
                        AuthUserModel.CREATOR.createFromParcel(parcel));
            }

            case 10: {
                k2_2.g("parcel", parcel);
                // Eight strings, then an optional date: a flag int, and a DateResponseModel only
                // when the flag is nonzero.
                return new AuthUserResponseModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? DateResponseModel.CREATOR.createFromParcel(parcel) : null);
            }

            case 11: {
                k2_2.g("parcel", parcel);
                return new PreAuthUserModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 12: {
                k2_2.g("parcel", parcel);
                // Two strings and then the same flag-guarded optional date used elsewhere in this
                // switch.
                return new BannerModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? DateResponseModel.CREATOR.createFromParcel(parcel) : null);
            }

            case 13: {
                k2_2.g("parcel", parcel);
                return new BeneficiaryListModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 14: {
                k2_2.g("parcel", parcel);
                return new DateResponseModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 15: {
                k2_2.g("parcel", parcel);
                // The third value is read with readValue, which uses a type tag stored in the
                // parcel and ErrorResponse's class loader to find classes. It is then cast to
                // JsonNode, so any other stored type fails with ClassCastException.
                return new ErrorResponse(
                        parcel.readInt(),
                        parcel.readString(),
                        (JsonNode) parcel.readValue(ErrorResponse.class.getClassLoader()));
            }

            case 16: {
                k2_2.g("parcel", parcel);
                return new FileUploadResponseModel(
                        parcel.readString());
            }

            case 17: {
                k2_2.g("parcel", parcel);
                return new ImageMeta(
                        parcel.readString(),
                        parcel.readString());
            }

            case 18: {
                k2_2.g("parcel", parcel);
                // ImageMeta is read unconditionally, with no flag, right after the string.
                return new ImageModel(
                        parcel.readString(),
                        ImageMeta.CREATOR.createFromParcel(parcel));
            }

            case 19: {
                k2_2.g("parcel", parcel);
                return new LinksModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 20: {
                k2_2.g("parcel", parcel);
                // The status is read by enum name. The middle value goes through readValue and is
                // passed on uncast, so whatever type was written there comes back as is.
                return new NetworkResource(
                        ResultStatus.valueOf(parcel.readString()),
                        parcel.readValue(NetworkResource.class.getClassLoader()),
                        parcel.readString());
            }

            case 21: {
                k2_2.g("parcel", parcel);
                // The data value comes first with no flag; the links model is optional behind an
                // int flag.
                return new PaginatedResponseModel(
                        parcel.readValue(PaginatedResponseModel.class.getClassLoader()),
                        parcel.readInt() != 0 ? LinksModel.CREATOR.createFromParcel(parcel) : null);
            }

            case 22: {
                k2_2.g("parcel", parcel);
                // Reads code, message, an uncast value and then an optional ErrorResponse; a flag
                // of 0 leaves the error null.
                return new ResponseModel(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readValue(ResponseModel.class.getClassLoader()),
                        parcel.readInt() != 0 ? ErrorResponse.CREATOR.createFromParcel(parcel) : null);
            }

            case 23: {
                k2_2.g("parcel", parcel);
                // Here the date flag is tested as == 0 for null, which means the same as the != 0
                // form elsewhere: zero means absent. The Integer in the eleventh position uses the
                // same flag-then-value pattern.
                return new MeetingModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : DateResponseModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? parcel.readInt() : null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 24: {
                k2_2.g("parcel", parcel);
                return new ZalmeroModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? DateResponseModel.CREATOR.createFromParcel(parcel) : null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            case 25: {
                k2_2.g("parcel", parcel);
                ArrayList<BannerModel> banners;
                // A flag of 0 means the whole banner list was null. Otherwise a count follows,
                // then that many banners; for example, ints 1 and 2 followed by two banner records
                // give a list of size 2.
                if (parcel.readInt() == 0) {
                    banners = null;
                } else {
                    int bannerCount = parcel.readInt();
                    // A negative count makes this constructor throw IllegalArgumentException
                    // before any banner is read.
                    banners = new ArrayList<>(bannerCount);
                    for (int i = 0; i != bannerCount; i++) {
                        banners.add(BannerModel.CREATOR.createFromParcel(parcel));
                    }
                }
                // Actions have no null flag: the count is read directly, so this list is never
                // null, and a count of 0 gives an empty list.
                int actionCount = parcel.readInt();
                ArrayList<ActionModel> actions = new ArrayList<>(actionCount);
                for (int i = 0; i != actionCount; i++) {
                    actions.add(ActionModel.CREATOR.createFromParcel(parcel));
                }
                // After both lists come a boolean packed as an int and an optional statistics
                // model behind its own flag, read in that order.
                return new HomeFragmentModel(
                        banners,
                        actions,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0 ? DashboardStatisticsModel.CREATOR.createFromParcel(parcel) : null);
            }

            case 26: {
                k2_2.g("parcel", parcel);
                // Two ints, a string, and a boolean read as a nonzero int.
                return new LanguageModel(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0);
            }

            case 27: {
                k2_2.g("parcel", parcel);
                // Seven strings, then an int, then a final string.
                return new MeetingVerificationModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString());
            }

            case 28: {
                k2_2.g("parcel", parcel);
                return new SchemeModel(
                        parcel.readString(),
                        parcel.readString());
            }

            default:{
                k2_2.g("parcel", parcel);
                // Reached for type 29 and for every other value not matched above, negatives
                // included.
                return new AshaWorkerStatisticsModel(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt());
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each case must name the same class as the matching case in createFromParcel, so arrays
        // made through this creator hold the element type that createFromParcel returns.
        switch (type) {
            case 0: {
                // size goes straight into array creation, so a negative size throws
                // NegativeArraySizeException.
                return new ActionModel[size];
            }

            case 1: {
                return new ImageViewModel[size];
            }

            case 2: {
                return new StepFormModel[size];
            }

            case 3: {
                return new UIErrorModel[size];
            }

            case 4: {
                return new UserModel[size];
            }

            case 5: {
                return new WebViewModel[size];
            }

            case 6: {
                return new AshaModel[size];
            }

            case 7: {
                return new AshaWorkerStatusModel[size];
            }

            case 8: {
                return new AuthResponseModel[size];
            }

            case 9: {
                return new AuthUserResourceModel[size];
            }

            case 10: {
                return new AuthUserResponseModel[size];
            }

            case 11: {
                return new PreAuthUserModel[size];
            }

            case 12: {
                return new BannerModel[size];
            }

            case 13: {
                return new BeneficiaryListModel[size];
            }

            case 14: {
                return new DateResponseModel[size];
            }

            case 15: {
                return new ErrorResponse[size];
            }

            case 16: {
                return new FileUploadResponseModel[size];
            }

            case 17: {
                return new ImageMeta[size];
            }

            case 18: {
                return new ImageModel[size];
            }

            case 19: {
                return new LinksModel[size];
            }

            case 20: {
                return new NetworkResource[size];
            }

            case 21: {
                return new PaginatedResponseModel[size];
            }

            case 22: {
                return new ResponseModel[size];
            }

            case 23: {
                return new MeetingModel[size];
            }

            case 24: {
                return new ZalmeroModel[size];
            }

            case 25: {
                return new HomeFragmentModel[size];
            }

            case 26: {
                return new LanguageModel[size];
            }

            case 27: {
                return new MeetingVerificationModel[size];
            }

            case 28: {
                return new SchemeModel[size];
            }

            default:{
                // As in createFromParcel, every unmatched type gets this class.
                return new AshaWorkerStatisticsModel[size];
            }
        }
    }
}
