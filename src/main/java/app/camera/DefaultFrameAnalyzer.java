/*
 * Frame analyzer that passes each frame to processImage and attaches an F.j listener to the
 * result, holding an ErrorMapper over that frame, with W_2.a() as the second argument.
 */
package app.camera;

public final class DefaultFrameAnalyzer extends FrameAnalyzer {
    @Override
    public final ImageProxy getImage(C.b0_2 imageReader) {
        return imageReader.o();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        m6.a_2 future = processImage(imageProxy);
        future.a(new F.j(future, 0, new ErrorMapper(1, imageProxy)), app.layout.measure.W_2.a());
    }
}
