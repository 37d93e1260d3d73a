/*
 * Collects pointer positions into per-axis trackers and fits polynomials to sample points.
 * addPointerInputChange clears both trackers on a press and feeds historical and current positions
 * to the x and y trackers unless the pointer was released. It clears the trackers again on a
 * release more than 40 ms after the previous event. fitPolynomial builds a power-basis matrix,
 * orthonormalizes it with dot and back-substitutes into coefficients.
 */
package app.translate.ui7;

import collections.ArraysUtil;
import kotlin.collections.EmptyList;
import geometry.Offset;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.ui.input.pointer.HistoricalChange;
import pointer.PointerEvents;
import androidx.compose.ui.input.pointer.PointerInputChange;
import tracker.AxisVelocityTracker;
import velocity.VelocityTracker;

public abstract class PolyFitSolver {
    public static final void addPointerInputChange(VelocityTracker state, PointerInputChange localInputState) {
        // userInputState receives y coordinates and localInputState2 receives x coordinates.
        AxisVelocityTracker userInputState = (AxisVelocityTracker) state.yTracker;
        AxisVelocityTracker localInputState2 = (AxisVelocityTracker) state.xTracker;
        boolean isDown = PointerEvents.changedToDown(localInputState);
        long uptime = localInputState.uptimeMillis;
        // A press clears the samples and index of both axes, so an earlier gesture leaves nothing
        // behind. The press position itself is still added below.
        if (isDown) {
            ArraysUtil.fill(localInputState2.samples, null);
            localInputState2.index = 0;
            ArraysUtil.fill(userInputState.samples, null);
            userInputState.index = 0;
            state.lastMoveTime = 0L;
        }
        if (!PointerEvents.changedToUp(localInputState)) {
            // Historical changes are added in list order before the current position, which keeps
            // samples in time order. A null list counts as empty.
            List list = localInputState.historical;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange change = (HistoricalChange) list.get(i);
                long changeTime = change.uptimeMillis;
                long changePosition = change.position;
                localInputState2.addDataPoint(Offset.getX(changePosition), changeTime);
                userInputState.addDataPoint(Offset.getY(changePosition), changeTime);
            }
            long position = localInputState.position;
            localInputState2.addDataPoint(Offset.getX(position), uptime);
            userInputState.addDataPoint(Offset.getY(position), uptime);
        }
        // A release long after the last move resets the trackers.
        if (PointerEvents.changedToUp(localInputState) && uptime - state.lastMoveTime > 40) {
            ArraysUtil.fill(localInputState2.samples, null);
            localInputState2.index = 0;
            ArraysUtil.fill(userInputState.samples, null);
            userInputState.index = 0;
            state.lastMoveTime = 0L;
        }
        // Every call, a reset included, ends by recording this event's time, and the next release
        // is measured against it. For example, a move at 1000 then a release at 1050 exceeds 40
        // and clears the trackers, while a release at 1030 keeps them.
        state.lastMoveTime = uptime;
    }

    /**
     * The loop runs over a's length, so b must be at least as long.
     */
    public static final float dot(float[] a, float[] b) {
        float result = 0.0f;
        int length = a.length;
        for (int i = 0; i < length; i++) {
            result += a[i] * b[i];
        }
        return result;
    }

    // Least-squares polynomial fit of degree at most 2, solved with a Gram-Schmidt QR decomposition.
    public static final void fitPolynomial(float[] samples, float[] values, int size, float[] coefficients) {
        // An empty sample set is rejected through ErrorHelper.illegalArgument before any array is
        // built.
        if (size == 0) {
            ErrorHelper.illegalArgument("At least one point must be provided");
            throw null;
        }

        // One point gives a constant, two a line, and three or more a quadratic. coefficients must
        // hold degree + 1 entries.
        int degree = Math.min(2, size - 1);
        int dim = degree + 1;
        float[][] matrix = new float[dim][];
        for (int index = 0; index < dim; ++index) {
            matrix[index] = new float[size];
        }
        for (int row = 0; row < size; ++row) {
            matrix[0][row] = 1.0f;
            for (int col = 1; col < dim; ++col) {
                // Each column is the previous one times the sample, so matrix[k][row] is
                // samples[row] raised to the power k.
                matrix[col][row] = matrix[col - 1][row] * samples[row];
            }
        }

        float[][] basisVectors = new float[dim][];
        for (int i = 0; i < dim; ++i) {
            basisVectors[i] = new float[size];
        }
        float[][] upper = new float[dim][];
        for (int i = 0; i < dim; ++i) {
            upper[i] = new float[dim];
        }

        for (int i = 0; i < dim; ++i) {
            float[] destination = basisVectors[i];
            Intrinsics.checkNotNullParameter(matrix[i], "<this>");
            Intrinsics.checkNotNullParameter(destination, "destination");
            System.arraycopy(matrix[i], 0, destination, 0, size);
            for (int j = 0; j < i; ++j) {
                float[] basisVectorJ = basisVectors[j];
                float projection = dot(destination, basisVectorJ);
                for (int n = 0; n < size; ++n) {
                    float[] tmp = basisVectorJ;
                    destination[n] = destination[n] - tmp[n] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(destination, destination));
            // Clamping the norm keeps repeated or degenerate samples from dividing by zero; the
            // coefficients then stay finite instead of turning NaN.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float invNorm = 1.0f / norm;
            for (int n = 0; n < size; ++n) {
                destination[n] = destination[n] * invNorm;
            }
            float[] row = upper[i];
            for (int col = 0; col < dim; ++col) {
                // upper is the triangular factor. Entries below the diagonal are zero, and the
                // rest are dot products of the new basis vector with the original columns.
                row[col] = col < i ? 0.0f : dot(destination, matrix[col]);
            }
            // A zero diagonal would divide by zero in back-substitution, so it is replaced by 1.
            if (row[i] == 0.0f) {
                row[i] = 1.0f;
            }
        }

        // Back-substitution runs from the top degree down: each coefficient is the basis
        // projection of values, minus the already solved higher terms, divided by the diagonal.
        // For samples {0, 1} and values {1, 3}, coefficient 1 is sqrt2 / (1/sqrt2) = 2 and
        // coefficient 0 is (2sqrt2 − sqrt2) / sqrt2 = 1, giving 1 + 2x.
        for (int i = degree; -1 < i; --i) {
            float dotProduct = dot(basisVectors[i], values);
            float[] row = upper[i];
            int start = degree;
            int end = i + 1;
            if (end <= degree) {
                while (true) {
                    dotProduct -= row[start] * coefficients[start];
                    if (start == end) {
                        break;
                    }
                    --start;
                }
            }
            coefficients[i] = dotProduct / row[i];
        }
    }
}
