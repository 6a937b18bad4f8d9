/*
 * Pairs a set of integer arrays, attrsN, with integer constants, attrsNIndexK, that name positions
 * inside them, so a caller can read one entry as attrsN[attrsNIndexK]. For example,
 * attrs34[attrs34Index63] yields 2130969446. There are no methods and no instance state. Every
 * array and constant is a static final field initialised when the class loads. The one ordering
 * rule is between each array's element order and the index constants that point into it: if an
 * array is reordered, its constants must be updated in step.
 */
package app.ui.resources;

// Each attrsNIndexK field holds position K inside the attribute array attrsN.
public final class AttributeIds {
  /**
   * The index fields are declared interleaved across arrays rather than grouped, so declaration
   * order means nothing and each field's value equals the K in its name; here attrs6Index30
   * selects attrs6[30], which is 2130968759. Because these are static final ints with constant
   * initialisers, Java treats them as compile-time constants and copies their values into any
   * class compiled against them, so changing a value here needs those classes recompiled too.
   */
  public static final int attrs6Index30 = 30;
  public static final int attrs14Index1 = 1;
  public static final int attrs20Index3 = 3;
  public static final int attrs31Index0 = 0;
  public static final int attrs34Index9 = 9;
  /**
   * attrs34Index63 selects attrs34[63], the value 2130969446, which is the second-to-last entry of
   * that array.
   */
  public static final int attrs34Index63 = 63;
  /**
   * Many fields share the value 0, 1 and so on, but each belongs to its own array, so a constant
   * must only be used with the array named in it. For instance, 2130969380 sits at position 17 in
   * attrs4 but at position 37 in attrs6.
   */
  public static final int attrs4Index0 = 0;
  public static final int attrs6Index31 = 31;
  public static final int attrs14Index2 = 2;
  public static final int attrs20Index4 = 4;
  public static final int attrs31Index1 = 1;
  public static final int attrs34Index10 = 10;
  /**
   * attrs34Index64 is the largest index here and points at the last entry of attrs34, which holds
   * 65 values, so attrs34[64] is 2130969447. Any index equal to or above an array's length would
   * make the lookup throw ArrayIndexOutOfBoundsException at run time rather than fail at compile
   * time.
   */
  public static final int attrs34Index64 = 64;
  public static final int attrs4Index1 = 1;
  public static final int attrs6Index32 = 32;
  public static final int attrs20Index5 = 5;
  public static final int attrs31Index2 = 2;
  public static final int attrs34Index11 = 11;
  public static final int attrs4Index2 = 2;
  public static final int attrs6Index33 = 33;
  public static final int attrs15Index0 = 0;
  public static final int attrs20Index6 = 6;
  public static final int attrs31Index3 = 3;
  public static final int attrs34Index12 = 12;
  /**
   * attrs35Index0 reads 16842804, the same value that also starts attrs6 and attrs25, yet each
   * lookup still goes through its own array.
   */
  public static final int attrs35Index0 = 0;
  public static final int attrs4Index3 = 3;
  public static final int attrs6Index34 = 34;
  public static final int attrs20Index10 = 10;
  public static final int attrs31Index4 = 4;
  public static final int attrs34Index13 = 13;
  public static final int attrs35Index1 = 1;
  public static final int attrs4Index4 = 4;
  public static final int attrs6Index35 = 35;
  public static final int attrs16Index0 = 0;
  public static final int attrs20Index11 = 11;
  public static final int attrs31Index5 = 5;
  public static final int attrs34Index14 = 14;
  public static final int attrs35Index2 = 2;
  public static final int attrs4Index5 = 5;
  public static final int attrs6Index36 = 36;
  public static final int attrs16Index1 = 1;
  public static final int attrs31Index6 = 6;
  public static final int attrs34Index15 = 15;
  public static final int attrs4Index6 = 6;
  public static final int attrs6Index37 = 37;
  public static final int attrs16Index2 = 2;
  public static final int attrs21Index0 = 0;
  public static final int attrs31Index7 = 7;
  public static final int attrs34Index16 = 16;
  public static final int attrs4Index7 = 7;
  public static final int attrs6Index39 = 39;
  public static final int attrs16Index3 = 3;
  public static final int attrs21Index1 = 1;
  public static final int attrs31Index8 = 8;
  public static final int attrs34Index17 = 17;
  public static final int attrs4Index8 = 8;
  public static final int attrs6Index40 = 40;
  public static final int attrs16Index4 = 4;
  public static final int attrs31Index9 = 9;
  public static final int attrs34Index18 = 18;
  public static final int attrs4Index9 = 9;
  public static final int attrs6Index41 = 41;
  public static final int attrs16Index5 = 5;
  public static final int attrs22Index0 = 0;
  public static final int attrs31Index10 = 10;
  public static final int attrs34Index19 = 19;
  public static final int attrs4Index10 = 10;
  public static final int attrs16Index6 = 6;
  public static final int attrs22Index1 = 1;
  public static final int attrs31Index11 = 11;
  public static final int attrs34Index20 = 20;
  public static final int attrs4Index11 = 11;
  public static final int attrs7Index0 = 0;
  public static final int attrs16Index7 = 7;
  public static final int attrs31Index12 = 12;
  public static final int attrs34Index21 = 21;
  public static final int attrs4Index12 = 12;
  public static final int attrs7Index1 = 1;
  public static final int attrs16Index8 = 8;
  public static final int attrs23Index0 = 0;
  public static final int attrs31Index13 = 13;
  public static final int attrs34Index22 = 22;
  public static final int attrs4Index13 = 13;
  public static final int attrs7Index2 = 2;
  public static final int attrs16Index9 = 9;
  public static final int attrs23Index1 = 1;
  public static final int attrs31Index14 = 14;
  public static final int attrs34Index23 = 23;
  public static final int attrs4Index14 = 14;
  public static final int attrs7Index3 = 3;
  public static final int attrs16Index10 = 10;
  public static final int attrs31Index15 = 15;
  public static final int attrs34Index24 = 24;
  public static final int attrs4Index15 = 15;
  public static final int attrs7Index4 = 4;
  public static final int attrs16Index11 = 11;
  public static final int attrs24Index0 = 0;
  public static final int attrs31Index16 = 16;
  public static final int attrs34Index25 = 25;
  public static final int attrs4Index16 = 16;
  public static final int attrs7Index5 = 5;
  public static final int attrs16Index12 = 12;
  public static final int attrs24Index1 = 1;
  public static final int attrs31Index17 = 17;
  public static final int attrs34Index26 = 26;
  public static final int attrs4Index17 = 17;
  public static final int attrs7Index6 = 6;
  public static final int attrs16Index13 = 13;
  public static final int attrs24Index2 = 2;
  public static final int attrs31Index18 = 18;
  public static final int attrs34Index27 = 27;
  public static final int attrs16Index14 = 14;
  public static final int attrs31Index19 = 19;
  public static final int attrs34Index28 = 28;
  /**
   * attrs5Index3 is the only constant here that points into attrs5, and it selects attrs5[3], the
   * value 2130968707.
   */
  public static final int attrs5Index3 = 3;
  public static final int attrs8Index0 = 0;
  public static final int attrs16Index15 = 15;
  public static final int attrs25Index0 = 0;
  public static final int attrs31Index20 = 20;
  public static final int attrs34Index29 = 29;
  public static final int attrs8Index1 = 1;
  public static final int attrs16Index16 = 16;
  public static final int attrs25Index1 = 1;
  public static final int attrs31Index21 = 21;
  public static final int attrs34Index30 = 30;
  public static final int attrs6Index0 = 0;
  public static final int attrs16Index19 = 19;
  public static final int attrs25Index2 = 2;
  public static final int attrs31Index22 = 22;
  public static final int attrs34Index31 = 31;
  public static final int attrs6Index1 = 1;
  public static final int attrs9Index0 = 0;
  public static final int attrs16Index20 = 20;
  public static final int attrs31Index23 = 23;
  public static final int attrs34Index32 = 32;
  public static final int attrs6Index2 = 2;
  public static final int attrs9Index1 = 1;
  public static final int attrs26Index0 = 0;
  public static final int attrs31Index24 = 24;
  public static final int attrs34Index33 = 33;
  public static final int attrs6Index3 = 3;
  public static final int attrs9Index2 = 2;
  public static final int attrs17Index0 = 0;
  public static final int attrs26Index1 = 1;
  public static final int attrs31Index25 = 25;
  public static final int attrs34Index34 = 34;
  public static final int attrs6Index4 = 4;
  public static final int attrs17Index1 = 1;
  public static final int attrs26Index2 = 2;
  public static final int attrs34Index35 = 35;
  public static final int attrs1Index0 = 0;
  public static final int attrs6Index5 = 5;
  public static final int attrs10Index0 = 0;
  public static final int attrs17Index2 = 2;
  public static final int attrs32Index0 = 0;
  public static final int attrs34Index36 = 36;
  public static final int attrs1Index1 = 1;
  public static final int attrs6Index6 = 6;
  public static final int attrs10Index1 = 1;
  public static final int attrs27Index0 = 0;
  public static final int attrs32Index1 = 1;
  public static final int attrs34Index37 = 37;
  public static final int attrs1Index2 = 2;
  public static final int attrs6Index7 = 7;
  public static final int attrs18Index1 = 1;
  public static final int attrs32Index2 = 2;
  public static final int attrs34Index38 = 38;
  public static final int attrs1Index3 = 3;
  public static final int attrs6Index8 = 8;
  public static final int attrs11Index0 = 0;
  public static final int attrs18Index2 = 2;
  public static final int attrs28Index0 = 0;
  public static final int attrs32Index3 = 3;
  public static final int attrs34Index39 = 39;
  public static final int attrs1Index4 = 4;
  public static final int attrs6Index9 = 9;
  public static final int attrs11Index1 = 1;
  public static final int attrs18Index3 = 3;
  public static final int attrs32Index4 = 4;
  public static final int attrs34Index40 = 40;
  public static final int attrs1Index5 = 5;
  public static final int attrs6Index10 = 10;
  public static final int attrs11Index2 = 2;
  public static final int attrs18Index4 = 4;
  public static final int attrs29Index0 = 0;
  public static final int attrs32Index5 = 5;
  public static final int attrs34Index41 = 41;
  public static final int attrs1Index6 = 6;
  public static final int attrs6Index11 = 11;
  public static final int attrs11Index3 = 3;
  public static final int attrs18Index6 = 6;
  public static final int attrs29Index1 = 1;
  public static final int attrs32Index6 = 6;
  public static final int attrs34Index42 = 42;
  public static final int attrs1Index7 = 7;
  public static final int attrs6Index12 = 12;
  public static final int attrs11Index4 = 4;
  public static final int attrs18Index7 = 7;
  public static final int attrs29Index2 = 2;
  public static final int attrs32Index7 = 7;
  public static final int attrs34Index43 = 43;
  public static final int attrs6Index13 = 13;
  public static final int attrs11Index5 = 5;
  public static final int attrs18Index8 = 8;
  public static final int attrs29Index3 = 3;
  public static final int attrs32Index8 = 8;
  public static final int attrs34Index44 = 44;
  public static final int attrs2Index0 = 0;
  public static final int attrs6Index14 = 14;
  public static final int attrs11Index6 = 6;
  public static final int attrs18Index9 = 9;
  public static final int attrs29Index4 = 4;
  public static final int attrs32Index9 = 9;
  public static final int attrs34Index45 = 45;
  public static final int attrs2Index1 = 1;
  public static final int attrs6Index15 = 15;
  public static final int attrs11Index7 = 7;
  public static final int attrs29Index5 = 5;
  public static final int attrs32Index10 = 10;
  public static final int attrs34Index46 = 46;
  public static final int attrs2Index2 = 2;
  public static final int attrs6Index16 = 16;
  public static final int attrs11Index8 = 8;
  public static final int attrs19Index0 = 0;
  public static final int attrs29Index6 = 6;
  /**
   * attrs32Index12 and attrs32Index14 select 2130969003 and 2130969485 from the 16-entry attrs32.
   */
  public static final int attrs32Index12 = 12;
  public static final int attrs34Index47 = 47;
  public static final int attrs6Index17 = 17;
  public static final int attrs11Index9 = 9;
  public static final int attrs19Index1 = 1;
  public static final int attrs29Index7 = 7;
  public static final int attrs32Index14 = 14;
  public static final int attrs34Index48 = 48;
  public static final int attrs3Index0 = 0;
  public static final int attrs6Index18 = 18;
  public static final int attrs11Index10 = 10;
  public static final int attrs19Index2 = 2;
  public static final int attrs29Index8 = 8;
  public static final int attrs34Index49 = 49;
  public static final int attrs3Index1 = 1;
  public static final int attrs6Index19 = 19;
  public static final int attrs11Index11 = 11;
  public static final int attrs19Index3 = 3;
  public static final int attrs29Index9 = 9;
  public static final int attrs33Index0 = 0;
  public static final int attrs34Index50 = 50;
  public static final int attrs3Index2 = 2;
  public static final int attrs6Index20 = 20;
  public static final int attrs11Index12 = 12;
  public static final int attrs19Index4 = 4;
  public static final int attrs34Index51 = 51;
  public static final int attrs3Index3 = 3;
  public static final int attrs6Index21 = 21;
  public static final int attrs11Index15 = 15;
  public static final int attrs19Index5 = 5;
  public static final int attrs30Index0 = 0;
  public static final int attrs34Index0 = 0;
  public static final int attrs34Index52 = 52;
  public static final int attrs3Index4 = 4;
  public static final int attrs6Index22 = 22;
  public static final int attrs11Index16 = 16;
  public static final int attrs19Index6 = 6;
  public static final int attrs30Index1 = 1;
  public static final int attrs34Index1 = 1;
  public static final int attrs34Index53 = 53;
  public static final int attrs3Index5 = 5;
  public static final int attrs6Index23 = 23;
  public static final int attrs19Index7 = 7;
  public static final int attrs30Index2 = 2;
  public static final int attrs34Index2 = 2;
  public static final int attrs34Index54 = 54;
  public static final int attrs3Index6 = 6;
  public static final int attrs6Index24 = 24;
  public static final int attrs12Index0 = 0;
  public static final int attrs19Index8 = 8;
  public static final int attrs30Index3 = 3;
  public static final int attrs34Index3 = 3;
  public static final int attrs34Index57 = 57;
  public static final int attrs3Index7 = 7;
  public static final int attrs6Index25 = 25;
  public static final int attrs19Index9 = 9;
  public static final int attrs30Index4 = 4;
  public static final int attrs34Index4 = 4;
  public static final int attrs34Index58 = 58;
  public static final int attrs3Index8 = 8;
  public static final int attrs6Index26 = 26;
  public static final int attrs13Index0 = 0;
  public static final int attrs30Index5 = 5;
  public static final int attrs34Index5 = 5;
  public static final int attrs34Index59 = 59;
  public static final int attrs3Index9 = 9;
  public static final int attrs6Index27 = 27;
  public static final int attrs13Index1 = 1;
  public static final int attrs20Index0 = 0;
  public static final int attrs30Index6 = 6;
  public static final int attrs34Index6 = 6;
  public static final int attrs34Index60 = 60;
  public static final int attrs3Index10 = 10;
  public static final int attrs6Index28 = 28;
  public static final int attrs20Index1 = 1;
  public static final int attrs30Index7 = 7;
  public static final int attrs34Index7 = 7;
  public static final int attrs34Index61 = 61;
  public static final int attrs3Index11 = 11;
  public static final int attrs6Index29 = 29;
  public static final int attrs14Index0 = 0;
  public static final int attrs20Index2 = 2;
  public static final int attrs34Index8 = 8;
  public static final int attrs34Index62 = 62;
  /**
   * Values in this array, as in every array in the class, run in ascending order, with the smaller
   * values first. Inserting or removing an entry shifts every later position, so each index
   * constant for a later position would then point at a different value. attrs1 holds 8 values,
   * and attrs1Index0 through attrs1Index7 cover all of them.
   */
  public static final int[] attrs1 = {
			16842964,
			16843919,
			16844096,
			2130968917,
			2130968939,
			2130969179,
			2130969180,
			2130969430
  };
  /**
   * Three entries, read through attrs2Index0 to attrs2Index2.
   */
  public static final int[] attrs2 = {
			2130969175,
			2130969176,
			2130969177
  };
  /**
   * Twelve entries; attrs3Index0 through attrs3Index11 cover every position, and attrs3[11] is
   * 2130969605.
   */
  public static final int[] attrs3 = {
			2130968642,
			2130968652,
			2130968653,
			2130968655,
			2130968656,
			2130968657,
			2130969038,
			2130969039,
			2130969243,
			2130969295,
			2130969604,
			2130969605
  };
  /**
   * Nineteen entries. Position 17 holds 2130969380 and is read through attrs4Index17.
   */
  public static final int[] attrs4 = {
			16843039,
			16843040,
			16843840,
			2130968650,
			2130968664,
			2130968665,
			2130968666,
			2130968667,
			2130968668,
			2130968670,
			2130968671,
			2130968672,
			2130969018,
			2130969308,
			2130969310,
			2130969311,
			2130969314,
			2130969380,
			2130969383
  };
  /**
   * Thirteen entries, starting with two values below 2130968706 and continuing in ascending order.
   */
  public static final int[] attrs5 = {
			16843071,
			16843072,
			2130968706,
			2130968707,
			2130968708,
			2130968710,
			2130968711,
			2130968712,
			2130968829,
			2130968830,
			2130968832,
			2130968833,
			2130968835
  };
  /**
   * Forty-two entries, the second longest array after attrs34. attrs6Index41 reads the last one,
   * 2130969536, and attrs6Index37 reads 2130969380.
   */
  public static final int[] attrs6 = {
			16842804,
			16842901,
			16842904,
			16842923,
			16843039,
			16843087,
			16843237,
			2130968718,
			2130968719,
			2130968722,
			2130968723,
			2130968725,
			2130968726,
			2130968727,
			2130968729,
			2130968730,
			2130968731,
			2130968732,
			2130968733,
			2130968734,
			2130968735,
			2130968740,
			2130968741,
			2130968742,
			2130968744,
			2130968754,
			2130968755,
			2130968756,
			2130968757,
			2130968758,
			2130968759,
			2130968760,
			2130968930,
			2130969029,
			2130969042,
			2130969046,
			2130969362,
			2130969380,
			2130969383,
			2130969393,
			2130969526,
			2130969536
  };
  /**
   * Seven entries, read through attrs7Index0 to attrs7Index6.
   */
  public static final int[] attrs7 = {
			2130968717,
			2130968736,
			2130968737,
			2130968738,
			2130969378,
			2130969399,
			2130969400
  };
  /**
   * Two entries, addressed by attrs8Index0 and attrs8Index1.
   */
  public static final int[] attrs8 = {
			2130968750,
			2130968753
  };
  /**
   * Three entries; the middle one, 2130969231, is also the only value in attrs27.
   */
  public static final int[] attrs9 = {
			2130968751,
			2130969231,
			2130969379
  };
  /**
   * Two entries. attrs12 holds just this array's first value, 2130968662, as a separate
   * one-element array.
   */
  public static final int[] attrs10 = {
			2130968662,
			2130968663
  };
  /**
   * Seventeen entries. attrs11Index16 reads the last one, 2130969601, and attrs11Index0 reads
   * 16842766, which also opens attrs34.
   */
  public static final int[] attrs11 = {
			16842766,
			2130968650,
			2130968651,
			2130968673,
			2130968917,
			2130968930,
			2130968961,
			2130968962,
			2130969029,
			2130969040,
			2130969245,
			2130969344,
			2130969362,
			2130969380,
			2130969383,
			2130969393,
			2130969601
  };
  /**
   * Single entry read through attrs12Index0; it matches attrs10[0] but is its own array object.
   */
  public static final int[] attrs12 = {
			2130968662
  };
  /**
   * Two entries, addressed by attrs13Index0 and attrs13Index1.
   */
  public static final int[] attrs13 = {
			2130969086,
			2130969183
  };
  /**
   * Three entries, the first two below 2130968706 and the third above, still ascending.
   */
  public static final int[] attrs14 = {
			16843017,
			16843264,
			2130969015
  };
  /**
   * Single entry read through attrs15Index0.
   */
  public static final int[] attrs15 = {
			16843296
  };
  /**
   * Twenty-one entries. attrs16Index20 reads the last one, 2130969433, and the run 16843191 to
   * 16843194 also appears at the start of attrs19.
   */
  public static final int[] attrs16 = {
			16842964,
			16843191,
			16843192,
			16843193,
			16843194,
			16843237,
			2130968650,
			2130968651,
			2130968845,
			2130968917,
			2130969041,
			2130969043,
			2130969044,
			2130969045,
			2130969047,
			2130969048,
			2130969362,
			2130969380,
			2130969383,
			2130969432,
			2130969433
  };
  /**
   * Three entries, read through attrs17Index0 to attrs17Index2.
   */
  public static final int[] attrs17 = {
			2130968716,
			2130969378,
			2130969400
  };
  /**
   * Ten entries; the index constants for this array start at attrs18Index1.
   */
  public static final int[] attrs18 = {
			16843277,
			2130968869,
			2130968870,
			2130968871,
			2130968872,
			2130969294,
			2130969352,
			2130969625,
			2130969626,
			2130969627
  };
  /**
   * Ten entries, read through attrs19Index0 to attrs19Index9, and attrs19[9] is 2130969092.
   */
  public static final int[] attrs19 = {
			16843191,
			16843192,
			16843193,
			16843194,
			2130969067,
			2130969079,
			2130969080,
			2130969087,
			2130969088,
			2130969092
  };
  /**
   * Twelve entries. 2130968722 sits at attrs20[5] here but at attrs6[9], which again shows that
   * positions do not carry over between arrays.
   */
  public static final int[] attrs20 = {
			16843237,
			2130968709,
			2130968718,
			2130968720,
			2130968721,
			2130968722,
			2130969362,
			2130969380,
			2130969383,
			2130969426,
			2130969432,
			2130969433
  };
  /**
   * Holds the same two values as attrs22, but each initialiser creates its own array, so writing
   * into one does not change the other.
   */
  public static final int[] attrs21 = {
			2130968704,
			2130969602
  };
  /**
   * Same contents as attrs21, with its own index constants attrs22Index0 and attrs22Index1.
   */
  public static final int[] attrs22 = {
			2130968704,
			2130969602
  };
  /**
   * Two entries, addressed by attrs23Index0 and attrs23Index1.
   */
  public static final int[] attrs23 = {
			2130969380,
			2130969383
  };
  /**
   * Differs from attrs25 only at position 0; positions 1 and 2 hold the same values in both
   * arrays.
   */
  public static final int[] attrs24 = {
			16843958,
			16844159,
			2130969182
  };
  /**
   * Three entries; attrs25Index0 reads 16842804, where attrs24 has 16843958.
   */
  public static final int[] attrs25 = {
			16842804,
			16844159,
			2130969182
  };
  /**
   * Three entries, read through attrs26Index0 to attrs26Index2.
   */
  public static final int[] attrs26 = {
			2130969288,
			2130969441,
			2130969558
  };
  /**
   * Single entry read through attrs27Index0.
   */
  public static final int[] attrs27 = {
			2130969231
  };
  /**
   * Single entry read through attrs28Index0.
   */
  public static final int[] attrs28 = {
			2130968669
  };
  /**
   * Ten consecutive-looking values, read through attrs29Index0 to attrs29Index9, with attrs29[9]
   * being 2130968850.
   */
  public static final int[] attrs29 = {
			2130968840,
			2130968841,
			2130968842,
			2130968843,
			2130968844,
			2130968846,
			2130968847,
			2130968848,
			2130968849,
			2130968850
  };
  /**
   * Eight entries, read through attrs30Index0 to attrs30Index7; only the first is below
   * 2130968706.
   */
  public static final int[] attrs30 = {
			16843039,
			2130968610,
			2130968627,
			2130968647,
			2130968650,
			2130968651,
			2130968917,
			2130969241
  };
  /**
   * Twenty-six entries, all covered by attrs31Index0 through attrs31Index25, so attrs31[25] is
   * 2130969480.
   */
  public static final int[] attrs31 = {
			2130969453,
			2130969454,
			2130969455,
			2130969456,
			2130969457,
			2130969458,
			2130969459,
			2130969460,
			2130969461,
			2130969462,
			2130969463,
			2130969464,
			2130969465,
			2130969466,
			2130969467,
			2130969468,
			2130969469,
			2130969470,
			2130969471,
			2130969472,
			2130969473,
			2130969474,
			2130969476,
			2130969478,
			2130969479,
			2130969480
  };
  /**
   * Sixteen entries, twelve of them below 2130968706, followed by four larger ones from position
   * 12 on.
   */
  public static final int[] attrs32 = {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130969003,
			2130969012,
			2130969485,
			2130969535
  };
  /**
   * Single entry read through attrs33Index0.
   */
  public static final int[] attrs33 = {
			2130969530
  };
  /**
   * Sixty-five entries, the longest array here, running from position 0 (16842766) to position 64
   * (2130969447). Counting from the top, positions 55 and 56 hold 2130969380 and 2130969383, a
   * pair that also appears in attrs4, attrs6, attrs11, attrs16, attrs20 and attrs23.
   */
  public static final int[] attrs34 = {
			16842766,
			16842906,
			16843039,
			16843071,
			16843088,
			2130968680,
			2130968681,
			2130968682,
			2130968683,
			2130968684,
			2130968685,
			2130968686,
			2130968687,
			2130968688,
			2130968689,
			2130968690,
			2130968851,
			2130968852,
			2130968853,
			2130968854,
			2130968855,
			2130968856,
			2130968922,
			2130968923,
			2130968924,
			2130968925,
			2130968926,
			2130968927,
			2130968931,
			2130968932,
			2130968933,
			2130968934,
			2130968935,
			2130968936,
			2130968937,
			2130968940,
			2130969024,
			2130969025,
			2130969026,
			2130969027,
			2130969032,
			2130969033,
			2130969034,
			2130969035,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969332,
			2130969333,
			2130969334,
			2130969340,
			2130969341,
			2130969342,
			2130969380,
			2130969383,
			2130969418,
			2130969419,
			2130969420,
			2130969421,
			2130969422,
			2130969445,
			2130969446,
			2130969447
  };
  /**
   * Three entries, read through attrs35Index0 to attrs35Index2.
   */
  public static final int[] attrs35 = {
			16842804,
			2130968928,
			2130968929
  };
}
