/*
 * Two threads share this view. WebRTC's render thread calls queueFrame, which copies a frame's
 * planes into the endpoint's Frame under the frames lock and requests a redraw. GLSurfaceView's GL
 * thread runs onDrawFrame, which uploads a dirty Frame as three luminance textures and draws a
 * quad over the whole view. onSurfaceCreated builds the program, binds the vertex arrays and makes
 * the textures; GLSurfaceView runs it before any draw and again for every new EGL context.
 */
package de.branemex.scoutrx2.videoutils;

import android.content.Context;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.EnumMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.webrtc.VideoRenderer;

import timber.log.Timber;

/**
 * Shows the robot's video: an OpenGL ES 2.0 view that draws the latest I420 frame of each endpoint
 * over the whole view, converting YUV to RGB in a shader. The texture coordinates given to the
 * constructor (four (s, t) pairs for the corners bottom left, bottom right, top left, top right)
 * pick the part of the frame that is shown.
 */
public class VideoStreamsView extends GLSurfaceView implements GLSurfaceView.Renderer {

    public enum Endpoint {
        REMOTE
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 in_pos;\n"
            + "attribute vec2 in_tc;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = in_pos;\n"
            + "  tc = in_tc;\n"
            + "}\n";

    /**
     * Each plane sits in a single-channel texture, so .r is the sample. U and V are stored around
     * 0.5 and are shifted to centre on zero before mixing.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform sampler2D y_tex;\n"
            + "uniform sampler2D u_tex;\n"
            + "uniform sampler2D v_tex;\n"
            + "void main() {\n"
            + "  float y = texture2D(y_tex, tc).r;\n"
            + "  float u = texture2D(u_tex, tc).r - 0.5;\n"
            + "  float v = texture2D(v_tex, tc).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.77 * u, 1.0);\n"
            + "}\n";

    // the whole view as a triangle strip: bottom left, bottom right, top left, top right
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private final Point screenDimensions;
    /**
     * Both buffers must be direct and in native byte order, because GL reads client-side vertex
     * arrays from native memory when it draws.
     */
    private final FloatBuffer vertices;
    private final FloatBuffer textureCoords;

    // latest frame of each endpoint, copied out of WebRTC's buffers; guarded by itself
    private final EnumMap<Endpoint, Frame> frames = new EnumMap<>(Endpoint.class);
    // Y, U and V textures of each endpoint; GL thread only
    private final EnumMap<Endpoint, int[]> textures = new EnumMap<>(Endpoint.class);

    /**
     * textureCoords must hold eight floats, one (s, t) pair for each vertex of the four-vertex
     * strip. setEGLContextClientVersion has to come before setRenderer and setRenderMode after it,
     * or GLSurfaceView fails. In WHEN_DIRTY mode the view draws only on requestRender or a surface
     * change.
     */
    public VideoStreamsView(Context context, Point screenDimensions, float[] textureCoords) {
        super(context);
        this.screenDimensions = screenDimensions;
        this.vertices = floatBuffer(VERTICES);
        this.textureCoords = floatBuffer(textureCoords);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Keeps a copy of the frame for the next draw (its planes are only valid during WebRTC's
     * render call) and asks for a redraw. Called on WebRTC's render thread.
     */
    public void queueFrame(Endpoint stream, VideoRenderer.I420Frame frame) {
        // Texture frames come only from a decoder that shares an EGL context, which the session
        // does not set up.
        if (!frame.yuvFrame) {
            return;
        }
        // The GL thread reads the same Frame in onDrawFrame, and the lock keeps it from uploading
        // a half-copied plane.
        synchronized (frames) {
            Frame copy = frames.get(stream);
            // A Frame is reused while the size holds, so a steady stream allocates nothing; a new
            // size replaces it. For 640×480 that is 307200 bytes of Y and 76800 bytes each of U
            // and V.
            if (copy == null || copy.width != frame.width || copy.height != frame.height) {
                copy = new Frame(frame.width, frame.height);
                frames.put(stream, copy);
            }
            copy.copyFrom(frame);
        }
        // This is called outside the lock. If several frames arrive before a draw, only the last
        // one copied is shown.
        requestRender();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a bound from the parent the view takes the screen's size.
        setMeasuredDimension(resolveSize(screenDimensions.x, widthMeasureSpec),
                resolveSize(screenDimensions.y, heightMeasureSpec));
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            throw new RuntimeException("video program: " + GLES20.glGetProgramInfoLog(program));
        }
        GLES20.glUseProgram(program);
        // Samplers 0, 1 and 2 match GL_TEXTURE0 + i for Y, U and V in onDrawFrame, so plane order
        // and texture unit order must stay in step.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "y_tex"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_tex"), 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "v_tex"), 2);

        // The program and buffers never change within a context, so the attribute arrays are set
        // once here rather than on every draw. Each vertex has two floats, tightly packed (stride
        // 0).
        int pos = GLES20.glGetAttribLocation(program, "in_pos");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, vertices);
        int tc = GLES20.glGetAttribLocation(program, "in_tc");
        GLES20.glEnableVertexAttribArray(tc);
        GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, textureCoords);

        // A new context has none of the old textures: make them again and upload the frames anew.
        textures.clear();
        for (Endpoint stream : Endpoint.values()) {
            int[] yuv = new int[3];
            GLES20.glGenTextures(3, yuv, 0);
            // OpenGL ES 2.0 requires linear filtering without mipmaps and clamp-to-edge wrapping
            // for non-power-of-two textures, and video planes such as 640×480 are not powers of
            // two.
            for (int texture : yuv) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            }
            textures.put(stream, yuv);
        }
        // This runs under the lock because queueFrame may be writing the same flag. Without it, a
        // frame already uploaded to the old context would never reach the new textures.
        synchronized (frames) {
            for (Frame frame : frames.values()) {
                frame.dirty = true;
            }
        }
        // plane rows are tightly packed, of any width
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        Timber.d("video view surface created");
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        // The quad fills the whole viewport, so the picture stretches to the surface's shape
        // whatever the frame's aspect ratio.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        for (Endpoint stream : Endpoint.values()) {
            int[] yuv = textures.get(stream);
            synchronized (frames) {
                Frame frame = frames.get(stream);
                if (frame == null) {
                    continue;
                }
                // Each plane's texture unit is made active and bound on every draw. glTexImage2D
                // respecifies the storage only when the frame changed, which also picks up a new
                // size; a redraw without a new frame reuses the uploaded textures.
                for (int i = 0; i < 3; i++) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuv[i]);
                    if (frame.dirty) {
                        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                                frame.planeWidth(i), frame.planeHeight(i), 0,
                                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, frame.planes[i]);
                    }
                }
                frame.dirty = false;
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] != GLES20.GL_TRUE) {
            throw new RuntimeException("video shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    /** A frame's Y, U and V planes, rows packed without the source's stride padding. */
    private static class Frame {
        final int width;
        final int height;
        final ByteBuffer[] planes = new ByteBuffer[3];
        boolean dirty;

        Frame(int width, int height) {
            this.width = width;
            this.height = height;
            for (int i = 0; i < 3; i++) {
                planes[i] = ByteBuffer.allocateDirect(planeWidth(i) * planeHeight(i));
            }
        }

        // U and V are sampled at half the resolution, rounded up
        int planeWidth(int plane) {
            // Example: a frame 641 pixels wide has U and V planes 321 pixels wide, so the odd last
            // column is not lost.
            return plane == 0 ? width : (width + 1) / 2;
        }

        int planeHeight(int plane) {
            return plane == 0 ? height : (height + 1) / 2;
        }

        void copyFrom(VideoRenderer.I420Frame frame) {
            for (int i = 0; i < 3; i++) {
                // duplicate gives this copy its own position and limit, so the positions of
                // WebRTC's buffer are left as they were.
                ByteBuffer src = frame.yuvPlanes[i].duplicate();
                ByteBuffer dst = planes[i];
                int stride = frame.yuvStrides[i];
                int rowWidth = planeWidth(i);
                dst.clear();
                for (int row = 0; row < planeHeight(i); row++) {
                    // The limit is set first. After row 0 the limit is rowWidth, so moving the
                    // position to the next row's start first would exceed it and throw
                    // IllegalArgumentException. Example: with stride 704 and width 640, row 2
                    // copies bytes 1408 to 2047 and skips the 64 padding bytes.
                    src.limit(row * stride + rowWidth);
                    src.position(row * stride);
                    dst.put(src);
                }
                dst.rewind();
            }
            dirty = true;
        }
    }
}
