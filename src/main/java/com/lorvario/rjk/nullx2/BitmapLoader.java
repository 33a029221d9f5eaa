/*
 * Holds a dialog and a bitmap and, when run, passes that bitmap together with an image view found
 * through MyDialog to BitmapLoadHelper.load. Every method is a loop whose current step is a short
 * string cut from ENCODED by decode; StateHelper.hash of that string, xor-ed with a per-method
 * constant, picks a switch case, and each case does its work and sets the next string. The
 * constructor fills the two fields, dialogOf and bitmapOf read them back through a cast, and run
 * gathers its load arguments from imageViewOf and bitmapOf(this).
 */
package com.lorvario.rjk.nullx2;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The fields are assigned only inside the constructor's loop, so a loader handed to run or to the
 * static readers carries whatever that loop stored before returning.
 */
class BitmapLoader implements Runnable {

    // Each character is an entry of ENCODED xor-ed with the key.
    private static String decode(int start, int end, int key) {
        // The result has end - start characters, so decode(0, 3, key) yields three characters from
        // entries 0, 1 and 2; end below start or outside ENCODED makes the allocation or indexing
        // throw.
        char[] chars = new char[end - start];
        for(int i=0; i < end - start; i++) {
            // The short entry is sign-extended to int before the xor, and the char cast keeps only
            // the low 16 bits, so negative entries and negative keys still give valid characters.
            chars[i] = (char) (ENCODED[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Every string the class uses is sliced from this table; most slices are three entries long,
     * 126..128 is two and 161..168 is seven, and changing an entry changes which case its state
     * selects.
     */
    private static short[] ENCODED = {
            9610,9651,9650,1207,1208,1209,2855,2848,2848,9414,9417,9409,
					500,506,510,3345,3379,3363,949,952,953,5479,5483,5473,1094,1092,1095,1312,
					1327,1326,849,872,873,-27934,-27937,-27941,-29970,-29983,-29975,-26663,-26642,-26642,-30561,-30562,
					-30567,-24779,-24782,-24782,-28350,-28345,-28337,-26661,-26664,-26661,-19985,-19987,-19987,-25565,
					-25561,-25563,-18613,-18610,-18611,-24996,-24994,-24994,-25372,-25370,-25372,-28394,-28399,-28395,
					-24672,-24675,-24679,-18985,-18980,-18986,-17100,-17098,-17101,-18889,-18892,-18895,-23975,-23972,
					-23974,-22520,-22518,-22515,-28601,-28605,-28605,-23262,-23258,-23264,-21951,-21948,-21951,-23030,
					-22988,-23025,-18170,-18116,-18169,-28598,-28597,-28556,-19247,-19244,-19247,-26917,-26928,-26918,
					-17667,-17721,-17724,-18440,-18447,-18434,-17218,-17220,-17273,-18572,-18614,-18573,-18478,-18478,
					-24251,-24246,-24254,-20334,-20332,-20331,-16645,-16642,-16648,-17075,-17073,-17074,-20891,-20894,
					-20896,-22051,-22041,-22052,-21118,-21064,-21061,-24997,-24995,-24996,-23991,-23987,-23990,-24622,
					-24622,-24621,-19194,-19141,-19137,-24550,-24564,-24530,-24566,-24555,-24513,-24544,-24625,-24631,
					-24630,-24632,-24626,-24629,-19905,-19909,-19908,-20393,-20398,-20393,-26250,-26256,-26251};
    private MyDialog dialog;
    private Bitmap bitmap;

    /**
     * Stores dialog in case 3360 and bitmap in case 25444 and leaves only through case 25351, so a
     * field is set only if its case is reached before that return.
     */
    BitmapLoader(MyDialog dialog, Bitmap bitmap) {
        Double decimal = null;
        String state = decode(0, 3, 9045);
        // The next step is chosen from the hash of the current state string.
        for(;;) {
            // A state selects a case when its hash equals the constant xor the case label, for
            // example hash 0x1aaac0 ^ 25351 returns; default keeps the state unchanged, so every
            // state string must map to a listed case for the loop to advance.
            switch (StateHelper.hash(state) ^ 0x1aaac0) {
            case 1121:
                break;
            case 3360:
                this.dialog = dialog;
                // Only the sign of NumberHelper.probe() picks between two next states, and both
                // branches set one, so this case never repeats itself.
                state = NumberHelper.probe() >= 0 ? decode(9, 12, 8737) : decode(12, 15, 1820);
                continue;
            case 7267:
                if (NumberHelper.probe() >= 0) {
                    if (StateHelper.probe() <= 0) {
                        CheckHelper.probe();
                        state = decode(21, 24, 4995);
                        continue;
                    }
                    state = decode(24, 27, 677);
                    continue;
                }
                break;
            case 7300:
                // The value stays boxed so case 25415 can print it; if that case runs before this
                // one it prints null.
                decimal = Double.valueOf(NumberHelper.readDouble(decode(15, 18, 3393)));
                state = decode(18, 21, 1373);
                continue;
            case 25351:
                return;
            case 25415:
                System.out.println(decimal);
                // While probe is non-negative the state is kept, so this case runs again and
                // prints again.
                if (NumberHelper.probe() < 0) {
                    state = decode(27, 30, 968);
                }
                continue;
            case 25444:
                this.bitmap = bitmap;
                // While StateHelper.probe() is at most zero the state is kept, so this case
                // repeats and reassigns the same bitmap.
                if (StateHelper.probe() <= 0) {
                    NumberHelper.probe();
                    continue;
                }
                state = decode(6, 9, 3524);
                continue;
            case 27461:
                if (BitmapLoadHelper.probe() < 0) {
                    state = decode(30, 33, 1422);
                }
                continue;
            default:
                continue;
            }
            // Reached from case 1121, and from case 7267 when NumberHelper.probe() is negative,
            // moving the loop to one fixed next state.
            state = decode(3, 6, 607);
        }
    }

    /**
     * The argument must be a BitmapLoader: case 903 casts it and reads its dialog, so null or
     * another type fails there; case 32710 copies that dialog into myDialog for the return in case
     * 29762.
     */
    public static MyDialog dialogOf(Object bitmapLoader) {
        String state = decode(33, 36, -27587);
        MyDialog myDialog = null;
        MyDialog loaderDialog = null;
        for(;;) {
            // Same dispatch as the constructor with constant 0x1ac201; a state matching no label
            // spins in default.
            switch (StateHelper.hash(state) ^ 0x1ac201) {
            case 38:
                break;
            case 903:
                loaderDialog = ((BitmapLoader) bitmapLoader).dialog;
                state = decode(57, 60, -25914);
                continue;
            case 2761:
                if (StateHelper.probe() <= 0) {
                    BitmapLoadHelper.probe();
                    continue;
                }
                state = decode(48, 51, -26713);
                continue;
            case 25954:
                if (CheckHelper.probe() > 0) {
                    if (BitmapLoadHelper.probe() >= 0) {
                        CheckHelper.probe();
                        state = decode(42, 45, -29057);
                        continue;
                    }
                    state = decode(45, 48, -26157);
                    continue;
                }
                break;
            case 28990:
                if (StateHelper.probe() <= 0) {
                    NumberHelper.probe();
                    state = decode(36, 39, -29687);
                    // This clears any dialog copied earlier, so if this case runs after 32710 the
                    // method returns null.
                    myDialog = null;
                    continue;
                }
                state = decode(39, 42, -28367);
                myDialog = null;
                continue;
            case 29762:
                return myDialog;
            case 29764:
                if (StateHelper.probe() <= 0) {
                    CheckHelper.probe();
                    continue;
                }
                state = decode(60, 63, -20055);
                continue;
            case 30822:
                state = NumberHelper.probe() >= 0 ? decode(69, 72, -26634) : decode(72, 75, -26241);
                continue;
            case 32651:
            case 32684:
                state = decode(63, 66, -26433);
                continue;
            case 32710:
                if (CheckHelper.probe() <= 0) {
                    IndexHelper.probe();
                    state = decode(51, 54, -28359);
                    // Both branches copy loaderDialog; the probe results only decide the next
                    // state.
                    myDialog = loaderDialog;
                    continue;
                }
                state = decode(54, 57, -18676);
                myDialog = loaderDialog;
                continue;
            default:
                continue;
            }
            // Cases 38 and 25954 (when CheckHelper.probe() is not positive) land here; a
            // non-negative NumberHelper.probe() keeps the state and repeats that case.
            if (NumberHelper.probe() >= 0) {
                IndexHelper.probe();
                continue;
            }
            state = decode(66, 69, -26105);
        }
    }

    /**
     * Needs no loader: the view comes from the static MyDialog.findView() in case 7175, case 1084
     * copies it into imageView, case 7271 resets imageView to null, and case 30605 returns
     * whichever assignment ran last.
     */
    public static ImageView imageViewOf() {
        String state = decode(75, 78, -19660);
        ImageView imageView = null;
        ImageView foundView = null;
        for(;;) {
            switch (StateHelper.hash(state) ^ 0x1ab2e1) {
            case 98:
            case 2174:
                if (CheckHelper.probe() <= 0) {
                    NumberHelper.probe();
                    state = decode(78, 81, -17453);
                    continue;
                }
                state = decode(108, 111, -19914);
                continue;
            case 1084:
                if (IndexHelper.probe() >= 0) {
                    StateHelper.probe();
                    state = decode(93, 96, -23611);
                    imageView = foundView;
                    continue;
                }
                state = decode(96, 99, -21338);
                imageView = foundView;
                continue;
            case 1532:
                if (StateHelper.probe() >= 0) {
                    state = decode(81, 84, -20266);
                    continue;
                }
                break;
            case 6153:
                break;
            case 7175:
                foundView = MyDialog.findView();
                state = decode(84, 87, -23366);
                continue;
            case 7233:
                if (CheckHelper.probe() <= 0) {
                    IndexHelper.probe();
                    continue;
                }
                state = decode(99, 102, -24341);
                continue;
            case 7271:
                if (NumberHelper.probe() >= 0) {
                    IndexHelper.probe();
                    // Both branches clear imageView, so a later pass through case 1084 is needed
                    // for a non-null result.
                    imageView = null;
                    continue;
                }
                state = decode(90, 93, -26975);
                imageView = null;
                continue;
            case 29511:
                if (IndexHelper.probe() < 0) {
                    state = decode(87, 90, -20756);
                }
                continue;
            case 30568:
                if (BitmapLoadHelper.probe() < 0) {
                    state = decode(111, 114, -28616);
                }
                continue;
            case 30605:
                return imageView;
            default:
                continue;
            }
            // Cases 6153 and 1532 (when StateHelper.probe() is negative) land here and the sign of
            // BitmapLoadHelper.probe() picks between two next states.
            if (BitmapLoadHelper.probe() >= 0) {
                NumberHelper.probe();
                state = decode(102, 105, -16413);
                continue;
            }
            state = decode(105, 108, -26965);
        }
    }

    /**
     * Reads the bitmap through a cast like dialogOf, so the argument must be a BitmapLoader; case
     * 6456 reads it, case 3266 copies it into result and case 1731975 clears result again.
     */
    public static Bitmap bitmapOf(Object bitmapLoader) {
        String state = decode(114, 117, -17374);
        Bitmap result = null;
        Bitmap loaderBitmap = null;
        for(;;) {
            switch (StateHelper.hash(state) ^ 0x1ab667) {
            case 15:
                break;
            case 165:
                // Returns null unless the loader's bitmap was copied into result before this
                // state.
                return result;
            case 359:
            case 6383:
                state = decode(149, 152, -26440);
                continue;
            case 1380:
                if (StateHelper.probe() <= 0) {
                    BitmapLoadHelper.probe();
                    state = decode(143, 146, -20680);
                    continue;
                }
                state = decode(146, 149, -21667);
                continue;
            case 3266:
                if (StateHelper.probe() <= 0) {
                    state = decode(128, 131, -22622);
                    result = loaderBitmap;
                    continue;
                }
                state = decode(131, 134, -18831);
                result = loaderBitmap;
                continue;
            case 4519:
                if (CheckHelper.probe() >= 0) {
                    if (BitmapLoadHelper.probe() >= 0) {
                        NumberHelper.probe();
                        continue;
                    }
                    state = decode(140, 143, -22396);
                    continue;
                }
                break;
            case 6456:
                // A null or non-BitmapLoader argument fails here with a NullPointerException or
                // ClassCastException.
                loaderBitmap = ((BitmapLoader) bitmapLoader).bitmap;
                if (BitmapLoadHelper.probe() >= 0) {
                    NumberHelper.probe();
                    state = decode(134, 137, -18408);
                    continue;
                }
                state = decode(137, 140, -17495);
                continue;
            case 6599:
                if (NumberHelper.probe() >= 0) {
                    NumberHelper.probe();
                    continue;
                }
                // This is the one two-entry slice, so its hash differs in length from the
                // three-character states around it.
                state = decode(126, 128, -20211);
                continue;
            case 30598:
                state = decode(123, 126, -20075);
                continue;
            case 1731975:
                state = decode(120, 123, -17832);
                result = null;
                continue;
            default:
                continue;
            }
            // Cases 15 and 4519 (when CheckHelper.probe() is negative) land here and move to one
            // fixed state.
            state = decode(117, 120, -20199);
        }
    }

    /**
     * Builds the load call from the two static readers and also reads and prints a float keyed by
     * a seven-character decoded string.
     */
    @Override
    public void run() {
        Float value = null;
        String state = decode(152, 155, -23382);
        for(;;) {
            switch (StateHelper.hash(state) ^ 0x1abe67) {
            case 2203:
                // Arguments are evaluated left to right, so imageViewOf runs its whole loop before
                // bitmapOf(this) starts; either may pass null to load if its copy case was skipped
                // or undone.
                BitmapLoadHelper.load(imageViewOf(), bitmapOf(this));
                state = decode(155, 158, -26315);
                continue;
            case 3431:
                if (BitmapLoadHelper.probe() < 0) {
                    state = decode(174, 177, -19236);
                }
                continue;
            case 4379:
                return;
            case 5624:
                // Prints null if case 6404 has not yet stored a value.
                System.out.println(value);
                state = decode(171, 174, -26327);
                continue;
            case 6404:
                // When StateHelper.probe() is not positive the state is kept, so this case reads
                // and boxes the float again.
                value = Float.valueOf(IndexHelper.readFloat(decode(161, 168, -24456)));
                if (StateHelper.probe() > 0) {
                    state = decode(168, 171, -26321);
                }
                continue;
            case 30592:
                break;
            case 30817:
                if (BitmapLoadHelper.probe() >= 0) {
                    if (NumberHelper.probe() < 0) {
                        state = decode(158, 161, -19495);
                    }
                    continue;
                }
                break;
            default:
                continue;
            }
            // Cases 30592 and 30817 (when BitmapLoadHelper.probe() is negative) land here, and the
            // sign of StateHelper.probe() picks the next state.
            state = StateHelper.probe() <= 0 ? decode(177, 180, -18768) : decode(180, 183, -24681);
        }
    }
}
