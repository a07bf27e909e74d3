package de.branemex.scoutrx2.videoutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RTCUtilsTest {

    private static final String AUDIO_AND_VIDEO =
            "v=0\r\n"
            + "o=- 4611731400430051336 2 IN IP4 0.0.0.0\r\n"
            + "s=-\r\n"
            + "t=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111 103 104 9 0 8\r\n"
            + "c=IN IP4 0.0.0.0\r\n"
            + "a=rtpmap:111 opus/48000/2\r\n"
            + "a=rtpmap:103 ISAC/16000\r\n"
            + "a=rtpmap:104 ISAC/32000\r\n"
            + "a=rtpmap:9 G722/8000\r\n"
            + "a=rtpmap:0 PCMU/8000\r\n"
            + "a=rtpmap:8 PCMA/8000\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 100 116\r\n"
            + "c=IN IP4 0.0.0.0\r\n"
            + "a=rtpmap:100 VP8/90000\r\n"
            + "a=rtpmap:116 red/90000\r\n";

    @Test
    public void preferISACMovesTheIsacPayloadTypesToTheFrontOfTheAudioLine() {
        String expected = AUDIO_AND_VIDEO.replace("m=audio 9 UDP/TLS/RTP/SAVPF 111 103 104 9 0 8",
                "m=audio 9 UDP/TLS/RTP/SAVPF 103 104 111 9 0 8");

        assertEquals(expected, new RTCUtils().preferISAC(AUDIO_AND_VIDEO));
    }

    @Test
    public void preferISACLeavesAnSdpWithoutIsacAsItIs() {
        String withoutIsac = AUDIO_AND_VIDEO
                .replace(" 103 104", "")
                .replace("a=rtpmap:103 ISAC/16000\r\n", "")
                .replace("a=rtpmap:104 ISAC/32000\r\n", "");

        assertEquals(withoutIsac, new RTCUtils().preferISAC(withoutIsac));
    }
}
