package com.dordezo.jjplane.game;

/** Game-over transition: the same closing as QieHuan, then "guoguan". */
public class Fall_QieHuan extends QieHuan {
}
