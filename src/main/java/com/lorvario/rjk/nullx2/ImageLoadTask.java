/*
 * Holds a URL and a MyDialog and, when run, loads an image from the URL and hands it to the
 * dialog. The constructor stores both values, and run opens a stream for getUrl(this), decodes a
 * Bitmap from it, and passes getOwner(this) and the bitmap to deliver, which calls
 * MyDialog.showBitmap. Every method is a loop over a string state: each turn maps the current
 * label through OpaquePredicateA.code, XORs it with a per-method constant and switches on the
 * result. The helper calls in each case choose the next label. An IOException from loading is
 * passed to CounterHelper.report instead of being thrown.
 */
package com.lorvario.rjk.nullx2;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class ImageLoadTask implements Runnable {

    /**
     * Source table for every state label and the text read in the constructor and in run. decode
     * slices it by a start and end index and XORs each entry with a key. The constructor uses
     * entries 0 to 27, getUrl 27 to 59, getOwner 59 to 101, deliver 101 to 127 and run 127 to 191,
     * so changing one method's labels means re-encoding only its own range.
     */
    private static short[] encoded = {3217, 3225, 3222, 5095, 5082, 5085, 1995, 1986, 1990, 5896, 6015, 5895, 5915, 4653,
            4630, 9762, 9761, 9772, 4336, 4336, 4344, 7823, 7820, 7809, 7295, 7287, 7288, -8035, -8038, -8034, -118,
            -119, -120, -5552, -5550, -5551, -4787, -4799, -4792, -1525, -1528, -754, -718, -715, -3687, -3685, -3681,
            -674, -687, -679, -7557, -7556, -7558, -7115, -7118, -7114, -14792, -14785, -14791, 29430, 29439, 29430,
            16926, 16923, 16927, 23459, 23461, 23458, 21447, 21453, 21455, 23630, 23622, 23625, 24413, 24412, 24415,
            30004, 30011, 30006, 30034, 30036, 30035, 30613, 30614, 30613, 18721, 18728, 18721, 23796, 23793, 23797,
            23955, 23964, 23956, 18385, 18392, 18385, 16586, 16588, 16625, 8001, 8004, 8010, 1240, 1233, 1240, 5601,
            5600, 5607, 2720, 2725, 2722, 6285, 6280, 6284, 6622, 6620, 6622, 325, 322, 15029, 15024, 15031, 2283, 2286,
            2272, -20222, -20163, -20222, -18808, -18812, -18802, -25594, -25597, -25585, -26036, -26033, -26033,
            -20781, -20853, -20815, -20818, -20830, -20814, -20827, -20853, -20779, -20783, -20806, -20849, -20854,
            -20819, -20806, -20784, -20824, -20864, -20821, -20815, -20852, -20863, -20846, -20863, -20813, -24192,
            -24190, -24178, -18928, -18904, -18904, -25230, -25225, -25230, -17152, -17148, -21186, -21247, -21186,
            -23100, -23103, -23100, -16783, -16779, -21240, -21233, -18871, -18870, -18870, -21599, -21600, -21593};

    /**
     * Set only in the constructor and read only by getUrl, which run uses as the address of the
     * image.
     */
    private URL imgUrl;

    /**
     * Set only in the constructor and read only by getOwner, whose result run passes to deliver as
     * the dialog.
     */
    private MyDialog owner;

    /**
     * The order in which owner and imgUrl are assigned comes from the state sequence, not from the
     * order of the cases in the text.
     */
    ImageLoadTask(MyDialog dialog, URL url) {
        Float rate = null;
        // The first label comes from entries 0 to 3 with key 2673, and the only way out of the
        // loop is the return case.
        String state = decode(0, 3, 2673);
        loop:
        while (true) {
            // A label whose mapped value matches no case falls to default, which loops again
            // without changing the state.
            switch (OpaquePredicateA.code(state) ^ 0x1ac96c) {
                case 96:
                    imgUrl = url;
                    // If count is not positive, the state stays the same and this case runs again,
                    // assigning the same url again.
                    if (CounterHelper.count() > 0) {
                        state = decode(3, 6, 5432);
                    }
                    continue loop;
                case 2245:
                    break;
                case 2917:
                    return;
                case 25267:
                    owner = dialog;
                    // The same rule holds here: the state only moves on when next returns a
                    // positive value.
                    if (OpaquePredicateA.next() > 0) {
                        state = decode(6, 9, 291);
                    }
                    continue loop;
                case 25476:
                    // Float.valueOf throws NumberFormatException on non-numeric text, and nothing
                    // in the constructor catches it.
                    rate = Float.valueOf(OpaquePredicateA.text(decode(9, 13, 5962)));
                    if (OpaquePredicateA.next() <= 0) {
                        CounterHelper.count();
                        continue loop;
                    }
                    state = decode(13, 15, 5362);
                    continue loop;
                case 28174:
                    if (BitmapLoadHelper.check() >= 0) {
                        if (IndexHelper.index() < 0) {
                            state = decode(18, 21, 5648);
                        }
                        continue loop;
                    }
                    break;
                case 28307:
                    state = decode(24, 27, 6815);
                    continue loop;
                // rate is still null here unless the case that parses it has run earlier in the
                // sequence.
                case 1708681:
                    System.out.println(rate);
                    state = decode(15, 18, 8388);
                    continue loop;
                default:
                    continue loop;
            }
            // Both plain breaks, from the 2245 case and the 28174 case when check is negative,
            // reach this shared tail before the loop turns again.
            if (OpaquePredicateA.next() <= 0) {
                IndexHelper.index();
                continue loop;
            }
            state = decode(21, 24, 6249);
        }
    }

    /**
     * Static bridge that only forwards to getOwner. It takes a typed ImageLoadTask, while getOwner
     * accepts any Object.
     */
    static MyDialog accessOwner(ImageLoadTask task) {
        return getOwner(task);
    }

    /**
     * The task argument is cast to ImageLoadTask only when the 24858 case runs, so any other type
     * raises ClassCastException at that point. The value returned is whatever mediaUrl holds when
     * the return case is reached.
     */
    public static URL getUrl(Object task) {
        String state = decode(27, 30, -6531);
        URL mediaUrl = null;
        URL fieldUrl = null;
        loop:
        while (true) {
            switch (OpaquePredicateA.code(state) ^ 0x1aa705) {
                case 133:
                    break;
                case 3072:
                case 7640:
                    if (IndexHelper.index() < 0) {
                        state = decode(56, 59, -16162);
                    }
                    continue loop;
                case 3257:
                    if (BitmapLoadHelper.check() <= 0) {
                        if (OpaquePredicateA.next() <= 0) {
                            FlowHelper.step();
                            continue loop;
                        }
                        state = decode(47, 50, -1095);
                        continue loop;
                    }
                    break;
                case 4385:
                    state = CounterHelper.count() <= 0 ? decode(41, 44, -1071) : decode(44, 47, -2179);
                    continue loop;
                case 4548:
                    if (FlowHelper.step() < 0) {
                        state = decode(53, 56, -7467);
                    }
                    continue loop;
                case 7589:
                    state = decode(39, 41, -788);
                    // The 7589 case clears mediaUrl and the 7590 case copies fieldUrl into it, so
                    // the URL is returned only if 7590 runs after 7589 in the sequence.
                    mediaUrl = null;
                    continue loop;
                case 7590:
                    if (CounterHelper.count() <= 0) {
                        mediaUrl = fieldUrl;
                        continue loop;
                    }
                    state = decode(50, 53, -7011);
                    mediaUrl = fieldUrl;
                    continue loop;
                case 24858:
                    fieldUrl = ((ImageLoadTask) task).imgUrl;
                    state = decode(33, 36, -4940);
                    continue loop;
                case 26249:
                    return mediaUrl;
                case 1735640:
                    state = decode(36, 39, -5207);
                    continue loop;
                default:
                    continue loop;
            }
            // Both plain breaks, from the 133 case and the 3257 case when check is positive, fall
            // through to this fixed next label.
            state = decode(30, 33, -1687);
        }
    }

    /**
     * Follows the same pattern as getUrl: the cast in the 32655 case reads owner into fieldOwner.
     * The 1965 case copies it into dialog and the 2223 case sets dialog to null, so the result
     * depends on which of them ran last.
     */
    public static MyDialog getOwner(Object task) {
        String state = decode(59, 62, 29726);
        MyDialog dialog = null;
        MyDialog fieldOwner = null;
        loop:
        while (true) {
            switch (OpaquePredicateA.code(state) ^ 0x1ac189) {
                case 42:
                case 29450:
                    if (IndexHelper.index() < 0) {
                        state = decode(62, 65, 17662);
                    }
                    continue loop;
                case 1965:
                    if (BitmapLoadHelper.check() >= 0) {
                        IndexHelper.index();
                        state = decode(86, 89, 20425);
                        dialog = fieldOwner;
                        continue loop;
                    }
                    state = decode(89, 92, 23060);
                    dialog = fieldOwner;
                    continue loop;
                case 2182:
                    if (OpaquePredicateA.next() > 0) {
                        state = decode(80, 83, 29623);
                        continue loop;
                    }
                    break;
                case 2223:
                    if (OpaquePredicateA.next() <= 0) {
                        IndexHelper.index();
                        state = decode(71, 74, 23214);
                        dialog = null;
                        continue loop;
                    }
                    state = decode(74, 77, 22972);
                    dialog = null;
                    continue loop;
                case 27381:
                    return dialog;
                case 28461:
                    if (BitmapLoadHelper.check() >= 0) {
                        CounterHelper.count();
                        continue loop;
                    }
                    state = decode(83, 86, 29047);
                    continue loop;
                case 29483:
                    break;
                case 30627:
                    state = FlowHelper.step() >= 0 ? decode(92, 95, 23412) : decode(95, 98, 16697);
                    continue loop;
                case 31656:
                    state = CounterHelper.count() <= 0 ? decode(65, 68, 23878) : decode(68, 71, 21807);
                    continue loop;
                case 32655:
                    fieldOwner = ((ImageLoadTask) task).owner;
                    state = decode(77, 80, 29651);
                    continue loop;
                default:
                    continue loop;
            }
            // The tail after a break changes the label only when index returns a negative value.
            // Otherwise the same label is dispatched again.
            if (IndexHelper.index() < 0) {
                state = decode(98, 101, 17966);
            }
        }
    }

    /**
     * Both arguments are cast only in the 31725 case, so a wrong type fails there and not on
     * entry. A null bitmap, for example after a failed load, is passed on to showBitmap unchanged.
     */
    public static void deliver(Object dialog, Object bitmap) {
        String state = decode(101, 104, 6562);
        loop:
        while (true) {
            switch (OpaquePredicateA.code(state) ^ 0x1aba27) {
                case 231:
                case 1188:
                    if (OpaquePredicateA.next() <= 0) {
                        OpaquePredicateA.next();
                        state = decode(104, 107, 560);
                        continue loop;
                    }
                    state = decode(121, 124, 15443);
                    continue loop;
                case 2339:
                    break;
                case 3266:
                    if (OpaquePredicateA.next() >= 0) {
                        if (CounterHelper.count() <= 0) {
                            BitmapLoadHelper.check();
                            continue loop;
                        }
                        state = decode(113, 116, 7787);
                        continue loop;
                    }
                    break;
                case 31712:
                    return;
                case 31725:
                    // This is the only call that hands the image to the dialog. The states around
                    // it decide only when the method returns.
                    MyDialog.showBitmap((MyDialog) dialog, (Bitmap) bitmap);
                    state = OpaquePredicateA.next() <= 0 ? decode(107, 110, 4865) : decode(110, 113, 3142);
                    continue loop;
                case 1730080:
                    if (FlowHelper.step() >= 0) {
                        IndexHelper.index();
                        continue loop;
                    }
                    state = decode(116, 119, 7995);
                    continue loop;
                case 1730083:
                    if (CounterHelper.count() > 0) {
                        state = decode(124, 127, 3592);
                    }
                    continue loop;
                default:
                    continue loop;
            }
            state = decode(119, 121, 1957);
        }
    }

    /**
     * Drives the whole load: it reads and prints a rate, fetches and decodes the bitmap, then
     * delivers it. The state sequence sets that order, and run has no guard against running twice.
     */
    @Override
    public void run() {
        String state = decode(127, 130, -18467);
        Float rate = null;
        Bitmap bitmap = null;
        loop:
        while (true) {
            dispatch:
            {
                // ex is assigned only in the catch block, just before its plain break. Every
                // path that reaches the report below therefore has it set. The other exits use
                // break dispatch and skip the report.
                IOException ex;
                switch (OpaquePredicateA.code(state) ^ 0x1abdc5) {
                    case 111:
                        if (OpaquePredicateA.next() <= 0) {
                            state = decode(130, 133, -20372);
                            continue loop;
                        }
                        break dispatch;
                    case 1819:
                        // Float.valueOf throws NumberFormatException if the text returned by read
                        // is not a number. Nothing in run catches that, so it would end run before
                        // the image is delivered.
                        rate = Float.valueOf(BitmapLoadHelper.read(decode(139, 164, -20765)));
                        if (IndexHelper.index() >= 0) {
                            FlowHelper.step();
                            continue loop;
                        }
                        state = decode(164, 167, -22682);
                        continue loop;
                    case 4832:
                        // getOwner(this) is evaluated before deliver is called. bitmap is whatever
                        // the load step left, which is null if decoding threw or has not run yet.
                        deliver(getOwner(this), bitmap);
                        state = CounterHelper.count() <= 0 ? decode(167, 170, -20273) : decode(170, 173, -25705);
                        continue loop;
                    case 4900:
                        return;
                    case 5824:
                    case 29931:
                        if (CounterHelper.count() > 0) {
                            state = decode(178, 181, -23775);
                        }
                        continue loop;
                    case 6875:
                        if (IndexHelper.index() < 0) {
                            state = decode(173, 175, -17440);
                        }
                        continue loop;
                    case 29857:
                        if (IndexHelper.index() < 0) {
                            state = decode(175, 178, -21535);
                        }
                        continue loop;
                    case 30727:
                        break dispatch;
                    case 31791:
                        System.out.println(rate);
                        state = decode(136, 139, -25427);
                        continue loop;
                    case 1728831:
                        if (CounterHelper.count() <= 0) {
                            BitmapLoadHelper.check();
                            continue loop;
                        }
                        state = decode(181, 183, -18287);
                        continue loop;
                    case 1728961:
                        // The try-with-resources closes the stream whether decodeStream returns or
                        // throws. Only IOException is caught; other exceptions leave run.
                        try (InputStream in = BitmapLoadHelper.openStream(getUrl(this))) {
                            // If openStream or decodeStream throws, bitmap keeps its previous
                            // value, which starts as null. The stream is closed either way.
                            bitmap = BitmapLoadHelper.decodeStream(in);
                        } catch (IOException ex1) {
                            ex = ex1;
                            // This plain break leaves the switch but stays inside the dispatch
                            // block, so control goes on to the report.
                            break;
                        }
                        // On success the next label is chosen by check. If check returns a
                        // non-negative value, this case repeats and loads the image again.
                        if (BitmapLoadHelper.check() < 0) {
                            state = decode(133, 136, -25881);
                        }
                        continue loop;
                    default:
                        continue loop;
                }
                // reached only when loading the bitmap threw
                CounterHelper.report(ex);
                // After reporting, the loop goes on to a new label rather than returning, so later
                // states still run.
                state = decode(188, 191, -21183);
                continue loop;
            }
            // Both break dispatch exits, from case 111 and case 30727, land here and skip the
            // report. next then picks between two labels.
            state = OpaquePredicateA.next() <= 0 ? decode(183, 185, -21528) : decode(185, 188, -20312);
        }
    }

    // XORs the table entries from off (inclusive) to end (exclusive) with key
    private static String decode(int off, int end, int key) {
        // The result's length is end minus off, so decode(9, 13, 5962) yields four chars. Each
        // short is widened to int with its sign, XORed with key, and then cut to the low 16 bits
        // by the char cast. This lets negative table entries and negative keys still give valid
        // chars.
        char[] dst = new char[end - off];
        for (int i = 0; i < dst.length; ++i) {
            dst[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(dst);
    }
}
