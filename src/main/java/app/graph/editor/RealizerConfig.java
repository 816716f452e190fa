/*
 * Mutable holder of one config's parts, with one package-private field per part type, each null
 * until filled; only the name is fixed at construction.
 */
package app.graph.editor;

import I.i.*;

/**
 * A named set of realizer parts; a field left null means the config has no such part.
 */
class RealizerConfig {
    final String name;
    A arrow;
    _a label;
    Af node;
    xp group;
    TU shape;
    i6 color;
    _Z port;
    CK edge;
    xi bend;
    Cr image;
    AO selection;
    I.i.I.D text;
    TA line;
    TE edgeLabel;
    KP path;
    Kc vector2;
    iS tooltip;

    RealizerConfig(String name) {
        this.name = name;
    }
}
