/*
 * Reorders codecs in an SDP text. It collects the payload types whose rtpmap names ISAC, then
 * rebuilds the first m=audio line with those types ahead of the others, leaving all other text as
 * it was.
 */
package de.branemex.scoutrx2.videoutils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * SDP helpers for the video session.
 */
public class RTCUtils {

    // a=rtpmap:<payload type> ISAC/<clock rate>, at the start of any line
    private static final Pattern ISAC_RTPMAP = Pattern.compile("^a=rtpmap:(\\d+) ISAC/", Pattern.MULTILINE);
    // m=audio <port> <proto> <fmt> ...; the payload list stops at the line's end (CR or LF)
    private static final Pattern AUDIO_MLINE = Pattern.compile("^(m=audio [^ \\r\\n]+ [^ \\r\\n]+)((?: [^ \\r\\n]+)*)", Pattern.MULTILINE);

    /**
     * Returns the SDP with the iSAC payload types moved to the front of the m=audio line's payload
     * list, so that iSAC is the preferred audio codec. Only that line changes; an SDP without an
     * m=audio line or without an ISAC rtpmap is returned as it is.
     */
    public String preferISAC(String sdp) {
        List<String> isacTypes = new ArrayList<>();
        Matcher rtpmap = ISAC_RTPMAP.matcher(sdp);
        while (rtpmap.find()) {
            isacTypes.add(rtpmap.group(1));
        }
        Matcher mLine = AUDIO_MLINE.matcher(sdp);
        if (isacTypes.isEmpty() || !mLine.find()) {
            Timber.d("no m=audio line or no ISAC codec, sdp left as it is");
            return sdp;
        }

        StringBuilder first = new StringBuilder();
        StringBuilder rest = new StringBuilder();
        // Example: with rtpmap lines for 103 and 104 as ISAC, "m=audio 9 UDP/TLS/RTP/SAVPF 111 103
        // 104 9" becomes "… 103 104 111 9", and each group keeps its order. An m=audio line
        // without payloads splits to one empty string, which is skipped.
        for (String payloadType : mLine.group(2).trim().split(" ")) {
            if (payloadType.isEmpty()) {
                continue;
            }
            (isacTypes.contains(payloadType) ? first : rest).append(' ').append(payloadType);
        }
        // Only the first m=audio match is rebuilt. The pattern stops before CR or LF, so the line
        // ending lies after mLine.end() and is kept.
        return sdp.substring(0, mLine.start()) + mLine.group(1) + first + rest + sdp.substring(mLine.end());
    }
}
