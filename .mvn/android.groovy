// Android build step for Maven (run by gmavenplus in generate-sources):
// 1. copies the sources minus the pom's build.excludes list to target/src-main,
// 2. unpacks every AAR dependency and puts its classes.jar (and libs/*.jar) on the class paths,
// 3. runs Debian's aapt to make R (app + library packages) and target/resources.ap_.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.ArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def excludes = (project.properties['build.excludes'] ?: '').split(/\s+/).findAll { it }.collect { it.trim() } as Set

// 1. filtered sources
def srcOut = new File(target, 'src-main')
def wanted = [:]
[new File(base, 'src/main/java'), new File(base, 'stubs/src/main/java')].each { root ->
    if (!root.exists()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (!excludes.contains(rel)) wanted[rel] = f
    }
}
if (srcOut.exists()) srcOut.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcOut.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!wanted.containsKey(rel)) f.delete()
}
wanted.each { rel, f ->
    def out = new File(srcOut, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}

// 2. AARs
// Old support-library names in an AAR's classes (the SmartRefreshLayout kernel is built on them)
// are rewritten to their AndroidX classes, as Jetifier does in a Gradle build.
def supportMap = [['android/support/annotation/', 'androidx/annotation/'],
        ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
        ['android/support/v4/view/', 'androidx/core/view/'],
        ['android/support/v4/content/', 'androidx/core/content/'],
        ['android/support/v4/widget/', 'androidx/core/widget/'],
        ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'],
        // No material library here: the JVM verifier still loads the listener type the kernel's
        // DesignUtil hands to AppBarLayout, so it becomes a marker interface (that path never runs)
        ['android/support/design/widget/AppBarLayout$OnOffsetChangedListener', 'java/util/EventListener'],
        ['android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'],
        ['android/support/design/widget/', 'androidx/coordinatorlayout/widget/']]
def jetify = { File jar ->
    def bytes = [:]
    def touched = false
    new ZipFile(jar).withCloseable { zip -> zip.entries().each { e -> if (!e.directory) bytes[e.name] = zip.getInputStream(e).bytes } }
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) { def m = supportMap.find { name.startsWith(it[0]) }; m ? m[1] + name.substring(m[0].length()) : name }
    }
    bytes.each { name, b ->
        if (!name.endsWith('.class') || !new String(b, 'ISO-8859-1').contains('android/support/')) return
        def w = new org.objectweb.asm.ClassWriter(0)
        new org.objectweb.asm.ClassReader(b).accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0)
        bytes[name] = w.toByteArray()
        touched = true
    }
    if (touched) new java.util.jar.JarOutputStream(new FileOutputStream(jar)).withCloseable { out ->
        bytes.each { name, b -> out.putNextEntry(new java.util.zip.ZipEntry(name)); out.write(b); out.closeEntry() }
    }
}
ArtifactHandler jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def frameworkRes = project.properties['framework.res']
def api29 = new File(target, 'api29-attrs.txt')
if (!api29.exists()) {
    target.mkdirs()
    def names = ['aapt', 'dump', 'resources', frameworkRes].execute().text.readLines()
            .collect { (it =~ /spec resource 0x\S+ android:attr\/(\w+):/) }.findAll { it.find() }.collect { it.group(1) }
    api29.text = names.join('\n')
}
def knownAttrs = api29.readLines() as Set
def resDirs = []
def packages = []
def all = new LinkedHashSet(project.artifacts)
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aars/${a.groupId}_${a.artifactId}")
    if (!new File(dir, '.done').exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        def res = new File(dir, 'res')
        if (res.exists()) res.eachDirMatch(~/values.*/) { vd ->
            vd.eachFileMatch(~/.*\.xml/) { x ->
                def t = x.getText('UTF-8')
                t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { m, n ->
                    knownAttrs.contains(n) ? m : "<attr name=\"android_${n}\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
                }
                t = t.replaceAll(/<attr name="android:(\w+)" format="[^"]*"\s*\/>/) { m, n -> "<attr name=\"android:${n}\"/>" }
                t = t.replaceAll(/<attr format="[^"]*" name="android:(\w+)"\s*\/>/) { m, n -> "<attr name=\"android:${n}\"/>" }
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/) { m, n -> "<item type=\"id\" name=\"${n}\"/>" }
                x.setText(t, 'UTF-8')
            }
        }
        def cj = new File(dir, 'classes.jar')
        if (cj.exists()) jetify(cj)
        new File(dir, '.done').text = 'ok'
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { target.mkdirs(); classes = new File(target, 'empty.jar'); if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { j ->
        def la = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        la.file = j
        all << la
    }
    if (new File(dir, 'res').exists() && new File(dir, 'res').list().length > 0) resDirs << new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
}
project.setResolvedArtifacts(all)

// 3. aapt
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkRes, '-J', rDir.path, '-F', new File(target, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
cmd += ['--extra-packages', (packages + ['com.brivaza.base', 'com.brivaza.image_picker']).unique().join(':')]
def p = cmd.execute()
def err = new StringBuilder()
p.consumeProcessOutput(new StringBuilder(), err)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
project.addCompileSourceRoot(rDir.path)
