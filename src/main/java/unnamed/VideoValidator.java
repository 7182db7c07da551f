/*
 * Implements ValueValidator for tooltip, video, video-source resolution and their template values.
 * A constructor-fixed kind picks one static check, and isValid casts the field to that check's
 * type before calling it. Wrong types throw ClassCastException rather than returning false.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource$Resolution;
import com.yandex.div2.DivVideoSourceTemplate$ResolutionTemplate;
import com.yandex.div2.DivVideoTemplate;

public final class VideoValidator implements ValueValidator {
    /**
     * Final, so each instance applies one rule for its whole life.
     */
    public final int kind;
    public VideoValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final Object field) {
        // Groups: 0-2 DivTooltipTemplate, 3-14 DivVideo, 15-18 the source resolution model, 19-22
        // its template, and 23-28 plus any other kind DivVideoTemplate.
        switch (this.kind) {
            case 0:
                // Kind 0 takes a Long; tooltip kinds 1-2 take a String.
                return DivTooltipTemplate.d((Long)field);
            case 1:
                return DivTooltipTemplate.b((String)field);
            case 2:
                return DivTooltipTemplate.c((String)field);
            case 3:
                // Types vary within the DivVideo group: kinds 3 and 5 take a Double, 4, 6, 7 and
                // 14 a Long, and 8-13 a String.
                return DivVideo.c((Double)field);
            case 4:
                return DivVideo.l((Long)field);
            case 5:
                return DivVideo.a((Double)field);
            case 6:
                return DivVideo.m((Long)field);
            case 7:
                return DivVideo.t((Long)field);
            case 8:
                return DivVideo.u((String)field);
            case 9:
                return DivVideo.w((String)field);
            case 10:
                return DivVideo.s((String)field);
            case 11:
                return DivVideo.q((String)field);
            case 12:
                return DivVideo.r((String)field);
            case 13:
                return DivVideo.v((String)field);
            case 14:
                return DivVideo.x((Long)field);
            case 15:
                // All eight resolution kinds, 15 through 22, take a Long.
                return DivVideoSource$Resolution.d((Long)field);
            case 16:
                return DivVideoSource$Resolution.c((Long)field);
            case 17:
                return DivVideoSource$Resolution.b((Long)field);
            case 18:
                return DivVideoSource$Resolution.a((Long)field);
            case 19:
                return DivVideoSourceTemplate$ResolutionTemplate.d((Long)field);
            case 20:
                return DivVideoSourceTemplate$ResolutionTemplate.b((Long)field);
            case 21:
                return DivVideoSourceTemplate$ResolutionTemplate.a((Long)field);
            case 22:
                return DivVideoSourceTemplate$ResolutionTemplate.c((Long)field);
            case 23:
                // The video template checks mix types: 23 and 25 take a Double, 24, 26 and 27 a
                // String, and 28 and the default a Long.
                return DivVideoTemplate.y((Double)field);
            case 24:
                return DivVideoTemplate.H((String)field);
            case 25:
                return DivVideoTemplate.t((Double)field);
            case 26:
                return DivVideoTemplate.i((String)field);
            case 27:
                return DivVideoTemplate.a((String)field);
            case 28:
                return DivVideoTemplate.z((Long)field);
            default:
                // Reached by any kind outside 0-28, for which the field must be a Long.
                return DivVideoTemplate.m((Long)field);
        }
    }
}
